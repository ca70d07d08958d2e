/*
 * Holds a named group of Interest entries listed under chose.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class InterestGroup(
    val name: String,
    val chose: List<Interest>
)
