/*
 * Pairs a max_limit integer with the VisitItem list it accompanies; neither field is nullable.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisitResponse(
    val max_limit: Int,
    val items: List<VisitItem>
)
