/*
 * Carries a room id and status; only name and images may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RoomExpireRequest(
    val anonymity: Int,
    val images: List<String>?,
    val name: String?,
    val room_id: Int,
    val status: Int,
    val strength: Int
)
