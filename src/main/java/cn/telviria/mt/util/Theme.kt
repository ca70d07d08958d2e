/*
 * Resolves a theme color attribute to its color int through the context's current theme.
 */
package cn.telviria.mt.util

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.revolveThemeColor(@AttrRes id: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return value.data
}
