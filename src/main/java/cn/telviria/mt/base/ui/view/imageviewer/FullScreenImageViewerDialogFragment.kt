/*
 * Shows the library's image viewer dialog with translucent system bars, optionally painting the
 * host activity's status bar black while open and transparent afterwards, and tells a dismiss
 * listener when back is pressed.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import cn.telviria.mt.base.ui.view.ninegrid.CallBackDismiss
import com.github.iielse.imageviewer.ImageViewerDialogFragment

class FullScreenImageViewerDialogFragment : ImageViewerDialogFragment {
    var blackStatus = false

    constructor() : super()
    constructor(blackStatus: Boolean){
        this.blackStatus = blackStatus
    }

    var callbackDismiss:CallBackDismiss? = null

    override fun onBackPressed() {
        // The listener is told before the superclass handles the back press.
        callbackDismiss?.let { it.PhotoDismiss() }
        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (blackStatus)
            activity?.window?.let { it.statusBarColor = Color.TRANSPARENT }
    }

    override fun setWindow(win: Window) {
        super.setWindow(win)
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        if (blackStatus)
            // This colours the activity's window, not the dialog's own win.
            activity?.window?.let { it.statusBarColor = Color.BLACK }
    }
}
