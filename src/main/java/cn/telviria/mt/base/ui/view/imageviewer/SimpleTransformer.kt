/*
 * Keeps one process-wide map from attached ImageViews to photo ids, so the viewer can find the
 * on-screen view for a photo. put adds an entry only on the main thread and only for attached
 * views, and a detach listener removes that entry. As a result, the map only holds views that are
 * still in a window.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import java.util.HashMap

class SimpleTransformer : Transformer {
    override fun getView(key: Long): ImageView? = provide(key)

    companion object {
        private val transition = HashMap<ImageView, Long>()

        private fun provide(photoId: Long): ImageView? {
            transition.keys.forEach {
                // This is a linear scan over the map; if several views hold the same id, the first
                // one HashMap iteration reaches is returned.
                if (transition[it] == photoId) return it
            }
            return null
        }

        fun put(photoId: Long, imageView: ImageView) {
            // must be called on the main thread
            require(Looper.myLooper() == Looper.getMainLooper())
            // A detached view is skipped, since no later detach event would ever remove it from
            // the map.
            if (!imageView.isAttachedToWindow) return
            imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    transition.remove(imageView)
                    imageView.removeOnAttachStateChangeListener(this)
                }
            })
            // Putting the same view again replaces its id; the first detach then removes the
            // entry, and each listener unregisters itself.
            transition[imageView] = photoId
        }
    }
}
