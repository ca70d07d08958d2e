package cn.telviria.mt.base_view.back_nav

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * The soft shadow under the title bar, fading from grey at its top edge to nothing.
 */
class BackNavBarShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        // ARGB colors: black at alpha 0x22 at the top edge, down to fully transparent at the
        // bottom.
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0x22000000, 0x00000000)
        )
    }

    /**
     * How far the shadow hangs below the bar, in px: its height while shown, 0 when gone.
     */
    val shadowMaxLength: Int
        get() = if (visibility == GONE) 0 else height
}
