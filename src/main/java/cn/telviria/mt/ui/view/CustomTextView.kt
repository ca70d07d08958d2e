/*
 * A text view that sets its typeface to the bundled puhuitiheavy font when built, keeping the
 * default font if loading throws.
 */
package cn.telviria.mt.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import cn.telviria.mt.base.R

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    init {
        try {
            typeface = ResourcesCompat.getFont(context, R.font.puhuitiheavy)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
