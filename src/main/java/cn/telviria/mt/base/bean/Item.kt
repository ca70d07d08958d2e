/*
 * Groups a user, an attitude item, text content and an integer score.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Item(
    val user: UserX,
    val attitude_item: AttitudeItem,
    val content: String,
    val score: Int
)
