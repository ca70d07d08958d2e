/*
 * Pairs a nullable title and name with a list of InterestGroup items.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class InterestResponse(
    val title: String?,
    val name: String?,
    val items: List<InterestGroup>
)
