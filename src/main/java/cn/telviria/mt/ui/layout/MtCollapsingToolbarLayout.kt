package cn.telviria.mt.ui.layout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * CollapsingToolbarLayout that tells [mListener] when its scrims are shown or hidden, that is when
 * the app bar collapses past the scrim trigger height or expands back above it.
 */
class MtCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    interface OnScrimsListener {
        fun onScrimsStateChange(shown: Boolean)
    }

    var mListener: OnScrimsListener? = null

    private var scrimsShown = false

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // Only a change is reported; the layout repeats the same state on every offset step.
        if (scrimsShown != shown) {
            scrimsShown = shown
            mListener?.onScrimsStateChange(shown)
        }
    }
}
