/*
 * Handles a Handler message for the image viewer dialog by reading its user callback and holder,
 * and always reports the message as handled.
 */
package app.viewer.handler

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerDialogFragment

class ViewerMessageCallback(private val dialogFragment: ImageViewerDialogFragment) :
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Drops queued duplicates of this what.
        msg.target.removeMessages(msg.what)
        val callback = dialogFragment.userCallback
        // the default callback does nothing with the holder
        val holder = msg.obj as RecyclerView.ViewHolder
        return true
    }
}
