/*
 * Plays one Media item, passed in the launching Intent, in a video view that loops with sound on.
 * startMe puts the Media under INFO, and initParams reads it back into info. initViews then gives
 * the player a controller, a cover, the video size and the URL, and starts playback. Because info
 * is lateinit, initViews depends on initParams having run first. Leaving the screen pauses
 * playback, coming back resumes it only if the view reports it is paused, and onDestroy pauses and
 * releases the player.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base.ui.view.media.controller.XJVideoPlayController
import cn.telviria.mt.base.ui.view.media.player.BaseVideoView
import cn.telviria.mt.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>()  {
    companion object{
        const val INFO = "info"

        public fun startMe(context: Context, info: Media){
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra(INFO, info)
            context.startActivity(intent)
        }
    }

    lateinit var playerController: XJVideoPlayController
    lateinit var info: Media

    override fun initParams() {
        super.initParams()
        // The !! makes a launch without an INFO extra fail here with a NullPointerException, not
        // later when the lateinit field is read.
        info = intent.getParcelableExtra(INFO)!!
    }

    @OptIn(UnstableApi::class)
    override fun initViews() {
        super.initViews()

        playerController= XJVideoPlayController(this)

        var mPlayer = bd.videoPlayer
        mPlayer.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

            }
        })

        mPlayer.setVideoController(playerController)

        mPlayer.setLooping(true)

        mPlayer.setMute(false)

        mPlayer.setCover(info.url)

        // The size comes from the Media item, so the view knows the video's width and height
        // before any frame is decoded.
        mPlayer.setVideoSize(info.width, info.height)

        mPlayer.setUrl(info.url)

        mPlayer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        bd.videoPlayer.pause()
        bd.videoPlayer.release()
    }

    override fun onStart() {
        super.onStart()
        // The check limits resume to a paused player, so onStart does not interfere with playback
        // that is still running.
        if (bd.videoPlayer.isPaused()) {
            //继续播放
            bd.videoPlayer.resume();
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with onStart, so playback pauses while the screen is hidden.
        bd.videoPlayer.pause();
    }

    override fun initBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }
}
