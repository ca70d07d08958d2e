/*
 * Holds the chat id, expiry text, record id and status returned for a room.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RoomPlay(
    val chat_id: String,
    val expired_at: String,
    val record_id: Int,
    val status: Int
)
