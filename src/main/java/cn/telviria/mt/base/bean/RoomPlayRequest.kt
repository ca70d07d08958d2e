/*
 * Wraps a single integer room id to send as a request.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RoomPlayRequest(
    val room_id: Int,
)
