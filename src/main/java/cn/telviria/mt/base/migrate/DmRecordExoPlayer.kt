/*
 * Adapts an ExoPlayer wrapper to DmAudioPlayer. Local files play by absolute path and network
 * audio plays by URL, and the last URL is remembered. The one-argument overloads delegate to the
 * two-argument versions. Stop, seek and volume calls go to the wrapper or its simpleExoPlayer, and
 * isPlaying reports false when the wrapper throws.
 */
package cn.telviria.mt.base.migrate

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.SimpleExoPlayer
import java.io.File

@UnstableApi
class DmRecordExoPlayer(context: Context) : DmAudioPlayer {
    var exoPlayer = ExoPlayer(context)
    var netUrl = ""

    override fun playAudio(file: File): Boolean {
        return playAudio(file, false)
    }

    override fun playAudio(file: File, loop: Boolean): Boolean {
        return exoPlayer.playAuido(file.absolutePath, false)
    }

    override fun playAudioNet(url: String): Boolean {
        return playAudioNet(url, false)
    }

    override fun playAudioNet(url: String, loop: Boolean): Boolean {
        // Stored before playback starts, so the URL is still readable after this call.
        netUrl = url
        return exoPlayer.playAuido(url, false)
    }

    override fun releasePlayer() {
        exoPlayer.release()
    }

    fun isPlaying(): Boolean {
        try {
            return exoPlayer.isPlaying()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun stop() {
        stop(true)
    }

    /**
     * only stop audio,not release player
     */
    fun stop(reset: Boolean) {
        // Exceptions from the wrapper are swallowed, so a failed stop leaves the player as it was
        // without throwing.
        try {
            val extExoPlayer: SimpleExoPlayer = exoPlayer.simpleExoPlayer
            // A stop is issued only when the player is ready or buffering, playWhenReady is set
            // and nothing suppresses playback. Otherwise the call does nothing.
            if ((extExoPlayer.playbackState == Player.STATE_READY || extExoPlayer.playbackState == Player.STATE_BUFFERING) && extExoPlayer.playWhenReady) {
                if (extExoPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                    exoPlayer.simpleExoPlayer.stop()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setStartProgress(startProgess: Long) {
        exoPlayer.seekTo(startProgess)
    }

    fun setVolume(volume: Int) {
        exoPlayer.setVolume(volume)
    }
}
