/*
 * Wraps a Media3 player to play audio either from a path or URI, or from an in-memory byte array,
 * and reports ready, ended and error events to an optional callback. The constructor builds the
 * player and registers one listener that forwards events to playCallback. Each play call stops any
 * active playback, wraps one progressive source in a concatenating source, sets the repeat mode
 * and playWhenReady, then sets the source and prepares. playStream keeps its byte holder so that
 * appendStream can add bytes later. The player cannot be used after release.
 */
package cn.telviria.mt.base.migrate

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

@UnstableApi
class ExoPlayer(
    val context: Context,
) {
    /**
     * Assigned only by playStream, so appendStream does nothing until the first stream is played.
     */
    private var byteArrayData: ByteArrayData? = null
    /**
     * Read on every player event, so it can be set or replaced at any time; while it is null,
     * events are dropped.
     */
    var playCallback: ExoPlayCallback? = null
    val simpleExoPlayer: SimpleExoPlayer

    init {
        var builder = SimpleExoPlayer.Builder(context)
        simpleExoPlayer = builder.build().apply {
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Falls back to the fixed text when the exception carries no message.
                    playCallback?.onError(error.message ?: "播放失败")
                }

                // Called whenever playWhenReady or the state changes, so onStart can fire more
                // than once for one item, for example when buffering returns to READY.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> playCallback?.onStart()
                        // Under REPEAT_MODE_ALL the player loops instead of ending, so onEnd
                        // arrives only for non-looping playback.
                        Player.STATE_ENDED -> playCallback?.onEnd()
                    }
                }
            })
        }
    }

    /**
     * Returns false only for an empty path; true means preparation started, not that loading
     * worked, since load failures arrive later through onError.
     */
    fun playAuido(path: String, isLoop: Boolean): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        if (simpleExoPlayer.isPlaying || simpleExoPlayer.isLoading) {
            simpleExoPlayer.stop()
        }

        val userAgent = Util.getUserAgent(context, context.packageName)
        val dataSourceFactory =
            DefaultDataSourceFactory(
                context,
                DefaultHttpDataSource.Factory().setUserAgent(userAgent)
            )
        // A single source is wrapped here so that REPEAT_MODE_ALL loops this one item.
        val concatenatingMediaSource = ConcatenatingMediaSource()

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem.fromUri(Uri.parse(path))
            )
        concatenatingMediaSource.addMediaSource(
            mediaSource
        )

        if (isLoop) {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }
        // Set before prepare so that playback begins as soon as the player reaches READY.
        simpleExoPlayer.playWhenReady = true

        simpleExoPlayer.setMediaSource(
            concatenatingMediaSource
        )
        simpleExoPlayer.prepare()
        return true
    }

    /**
     * Same flow as playAuido, except that the new ByteArrayData replaces any earlier one, so
     * appendStream feeds only the latest stream.
     */
    fun playStream(byteArray: ByteArray, isLoop: Boolean): Boolean {
        if (byteArray.isEmpty()) {
            return false
        }
        if (simpleExoPlayer.isPlaying || simpleExoPlayer.isLoading) {
            simpleExoPlayer.stop()
        }

        byteArrayData = ByteArrayData(byteArray)
        val concatenatingMediaSource = ConcatenatingMediaSource()
        // ByteArrayData is passed in as the data source factory, so it supplies the bytes; the URI
        // only identifies the item.
        val mediaSource = ProgressiveMediaSource.Factory(
            byteArrayData!!
        )
            .createMediaSource(
                MediaItem.fromUri(Uri.parse("custom://example"))
            )
        concatenatingMediaSource.addMediaSource(
            mediaSource
        )

        if (isLoop) {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }
        simpleExoPlayer.playWhenReady = true

        simpleExoPlayer.setMediaSource(
            concatenatingMediaSource
        )
        simpleExoPlayer.prepare()
        return true
    }

    /**
     * Is false while buffering even if playWhenReady is set, because it also requires READY and no
     * suppression.
     */
    fun isPlaying(): Boolean {
        return simpleExoPlayer.playbackState == Player.STATE_READY && simpleExoPlayer.playWhenReady && simpleExoPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE
    }

    fun stop() {
        simpleExoPlayer.stop()
    }

    /**
     * 音量大小，范围是0 - 100
     */
    fun setVolume(volume: Int) {
        try {
            // Maps 0–100 onto 0.0–1.0, so 50 gives 0.5f; an exception is swallowed and the volume
            // stays as it was.
            simpleExoPlayer.volume = volume * 1.0f / 100
        } catch (e: Exception) {
        }
    }

    fun seekTo(startProgress: Long) {
        // Zero and negative positions are ignored, so this cannot seek back to position 0.
        if (startProgress > 0) {
            simpleExoPlayer.seekTo(startProgress)
        }
    }

    fun release() {
        simpleExoPlayer.release()
    }

    /**
     * Has an effect only after playStream has created byteArrayData.
     */
    fun appendStream(byteArray: ByteArray) {
        byteArrayData?.appendData(byteArray)
    }

    interface ExoPlayCallback {
        fun onStart()
        fun onEnd()
        fun onError(msg: String)
    }
}
