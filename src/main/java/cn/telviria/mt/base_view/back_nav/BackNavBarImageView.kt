/*
 * A plain AppCompatImageView subclass with the standard view constructors and no behavior of its
 * own.
 */
package cn.telviria.mt.base_view.back_nav

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BackNavBarImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

}
