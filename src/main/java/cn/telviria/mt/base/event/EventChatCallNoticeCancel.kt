/*
 * Holds only uid and room_id; @Keep protects it from code shrinking.
 */
package cn.telviria.mt.base.event

import androidx.annotation.Keep

@Keep
data class EventChatCallNoticeCancel(
    val uid: Int,
    val room_id: Int
)
