@file:JvmName("ViewExtKt")

package cn.telviria.mt.base.ext

import android.view.View

/**
 * Passing false uses GONE, so the view also gives up its layout space.
 */
fun View.visibilityOf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
