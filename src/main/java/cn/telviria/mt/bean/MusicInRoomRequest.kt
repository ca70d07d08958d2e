/*
 * Request naming a room_id and music_id; @Keep preserves these field names.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicInRoomRequest(
    val room_id: Int,
    val music_id: Int,
)
