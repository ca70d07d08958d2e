/*
 * Resolves a theme attribute id against the context's theme, following references, and returns the
 * raw data, such as a color.
 */
package cn.telviria.mt.base_view.util

import android.content.Context
import android.util.TypedValue
import kotlin.jvm.JvmStatic

object ThemeUtil {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(id, outValue, true)
        return outValue.data
    }
}
