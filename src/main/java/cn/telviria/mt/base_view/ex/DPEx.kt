/*
 * Converts dp and sp values, given as Float or Int, to pixels using the global application's
 * display metrics. The application holder must already be initialized. For example, at density
 * 2.0, 10.dp returns 20f.
 */
package cn.telviria.mt.base_view.ex

import android.util.TypedValue

val Float.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, application.resources.displayMetrics
        )
    }

/**
 * sp also scales by the user's font size setting, so 14.sp can be larger than 14.dp.
 */
val Float.sp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, this, application.resources.displayMetrics
        )
    }

val Int.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), application.resources.displayMetrics
        )
    }

val Int.sp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, this.toFloat(), application.resources.displayMetrics
        )
    }
