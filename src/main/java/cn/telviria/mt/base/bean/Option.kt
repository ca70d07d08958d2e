/*
 * An id and text pair, with value equality on both fields from the data class.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Option(
    val id: Int,
    val text: String
)
