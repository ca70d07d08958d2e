/*
 * Immutable data holder pairing an integer id with a title string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemInComment(
    val id: Int,
    val title: String
)
