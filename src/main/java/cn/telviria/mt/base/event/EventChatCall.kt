/*
 * Holds uid, room_id and type; @Keep stops shrinkers from renaming these fields.
 */
package cn.telviria.mt.base.event

import androidx.annotation.Keep

@Keep
data class EventChatCall(
    val uid: Int,
    val room_id: Int,
    val type: Int
)
