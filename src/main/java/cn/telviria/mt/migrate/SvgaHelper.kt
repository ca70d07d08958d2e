/*
 * Plays SVGA animations on an SVGAImageView, loaded from app assets or from a URL through one
 * shared SVGAParser. The two shorter startAnim overloads build an SvgaPlayBean and pass it to the
 * full startAnim. The full startAnim scales the view by type, stops whatever is playing, decodes
 * and starts the new animation, then installs a finish callback. Each slot index keeps one stop
 * Runnable in svgaRunnableArray. When playback finishes, that Runnable is posted after the bean's
 * delay, stops the view and, if asked, notifies callBackFinsh.
 */
package cn.telviria.mt.migrate

import android.util.SparseArray
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.SignalEmotionBean
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

class SvgaHelper {

    companion object {

        /**
         * Type value for which startAnim leaves the view's scale untouched.
         */
        const val GAMING = 10
    }

    /**
     * Notified from the stop Runnable only when the Runnable was built by a call with
     * isFinshHideView true.
     */
    var callBackFinsh: CallBackFinsh? = null

    private var parser: SVGAParser? = null

    /**
     * Lazily takes the library's shared parser the first time an animation starts.
     */
    private fun checkParser() {
        if (parser == null) {
            parser = SVGAParser.shareParser()
        }
    }

    /**
     * Stops playback and clears the drawn frame; a null view is ignored.
     */
    fun cancelAnim(svgaAnim: SVGAImageView?) {
        svgaAnim?.stopAnimation(true)
    }

    /**
     * Holds one stop Runnable per slot index. The Runnable built on first use of an index is kept,
     * so later calls on that index reuse its captured view and isFinshHideView.
     */
    internal val svgaRunnableArray: SparseArray<Runnable> = SparseArray()

    fun startAnim(
        signalEmotionBean: SignalEmotionBean,
        svgaImageView: SVGAImageView,
        path: String,
        idx: Int
    ) {
        startAnim(signalEmotionBean, svgaImageView, path, idx, false)
    }


    fun startAnim(
        signalEmotionBean: SignalEmotionBean,
        svgaImageView: SVGAImageView,
        path: String,
        idx: Int,
        isFinshHideView: Boolean
    ) {
        // A zero delay_ms becomes 3500, so the stop runs 3.5 s after playback ends;
        // random_result_frame becomes the frame to rest on.
        startAnim(
            SvgaPlayBean(
                signalEmotionBean.emotion.loop,
                signalEmotionBean.emotion.emotion_type,
                if (signalEmotionBean.emotion.delay_ms != 0) signalEmotionBean.emotion.delay_ms else 3500,
                signalEmotionBean.emotion.random_result_frame
            ), svgaImageView, path, idx, isFinshHideView
        )

    }


    /**
     * @param isFinshHideView 结束时停止动画并回调 callBackFinsh
     * @param isClearStop 最后一帧是否去除
     */
    fun startAnim(
        bean: SvgaPlayBean,
        svgaImageView: SVGAImageView,
        path: String,
        idx: Int,
        isFinshHideView: Boolean = false,
        isClearStop: Boolean = false
    ) {
        // A negative slot index is rejected before the view is touched.
        if (idx < 0) {
            return
        }
        if (bean.type != GAMING) {
            // Type 1 shrinks to 88% and every other non-GAMING type to 73%; type 10 keeps the
            // current scale.
            if (bean.type == 1) {
                svgaImageView.scaleX = 0.88f
                svgaImageView.scaleY = 0.88f
            } else {
                svgaImageView.scaleX = 0.73f
                svgaImageView.scaleY = 0.73f
            }
        }

        if (svgaRunnableArray[idx] == null) {
            // 播放结束后执行：停止动画，需要时回调
            svgaRunnableArray.put(idx, Runnable {
                svgaImageView.stopAnimation(true)
                if (isFinshHideView) {
                    callBackFinsh?.finisCom()
                }
            })
        } else {
            // When a slot is reused, drop any stop still pending from its previous run so it
            // cannot cut the new animation short.
            svgaImageView.removeCallbacks(svgaRunnableArray[idx])
        }
        checkParser()
        // Stop the previous animation before decoding the new one into the same view.
        cancelAnim(svgaImageView)
        try {

            val obj: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
                override fun onError() {
                    cancelAnim(svgaImageView)
                    logD("svga parser onError $path")
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    logD("svga parser suc $path")

                    svgaImageView.setVideoItem(svgaVideoEntity)
                    // A loop count of 0 or below is forced to a single play.
                    if (bean.loop > 0) {
                        svgaImageView.loops = bean.loop
                    } else {
                        // 默认播放一次
                        svgaImageView.loops = 1
                    }
                    if (isClearStop) {
                        // 最后一帧野清除掉
                        svgaImageView.clearsAfterStop = true
                    } else {
                        svgaImageView.clearsAfterStop = false
                    }

                    svgaImageView.startAnimation()
                }
            }
            // Paths containing "test" without a scheme load from assets; any other must be a full URL.
            if (path.contains("test") && !path.contains("://")) {
                parser?.decodeFromAssets(path, obj)
            } else {
                logD("parse decode url $path")
                // URL() throws MalformedURLException for a string without a valid scheme; the
                // catch below then stops the view.
                parser?.decodeFromURL(URL(path), obj)
            }
        } catch (e1: MalformedURLException) {
            e1.printStackTrace()
            cancelAnim(svgaImageView)
        }
        // Set on every call, replacing this view's previous callback.
        svgaImageView.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                if (bean.delayMs > 0) {
                    // Example: delayMs 3500 posts the stop 3500 ms after the last loop ends.
                    svgaImageView.postDelayed(svgaRunnableArray[idx], bean.delayMs.toLong())
                } else {
                    svgaImageView.post(svgaRunnableArray[idx])
                }

                // 可能需要停止到某一帧
                if (bean.stepFrame >= 0) {
                    svgaImageView.stepToFrame(
                        bean.stepFrame,
                        false
                    )
                }
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }

    }

}
