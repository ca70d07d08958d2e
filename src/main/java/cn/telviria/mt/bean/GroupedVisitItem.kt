/*
 * Both fields default to null, so an instance may hold a date, a VisitItem, both or neither.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class GroupedVisitItem(
    val date: String? = null,
    val visitItem: VisitItem? = null
)
