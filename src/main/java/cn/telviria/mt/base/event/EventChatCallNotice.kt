/*
 * Holds uid, room_id, a User and duration; @Keep preserves the field names.
 */
package cn.telviria.mt.base.event

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.User

@Keep
data class EventChatCallNotice(
    val uid: Int,
    val room_id: Int,
    val user: User,
    val duration: Int,
)
