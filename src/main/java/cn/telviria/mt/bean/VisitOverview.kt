/*
 * Holds follow and visit counts; the last three are nullable and default to zero only when a
 * constructor argument is omitted.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisitOverview(
    val mutual_cnt: Int,
    val follow_cnt: Int,
    val followed_cnt: Int,
    val visit_add: Int? = 0,
    val follow_add: Int? = 0,
    val total_visit: Int? = 0
)
