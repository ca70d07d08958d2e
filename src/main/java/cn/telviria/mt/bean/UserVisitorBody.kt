/*
 * Wraps one all flag; @Keep stops shrinking from removing or renaming it.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class UserVisitorBody (
    val all: Boolean
)
