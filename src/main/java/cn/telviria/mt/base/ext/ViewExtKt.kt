@file:JvmName("ViewExtKt")

package cn.telviria.mt.base.ext

import android.view.View

/**
 * Passing false uses GONE, so the view also gives up its layout space.
 */
fun View.visibilityOf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The same as assigning [visible]: false uses GONE.
 */
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

/**
 * The same as assigning [visiblein]: false uses INVISIBLE.
 */
fun View.setVisiblein(visible: Boolean) {
    this.visiblein = visible
}
