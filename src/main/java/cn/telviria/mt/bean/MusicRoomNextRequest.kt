/*
 * Request carrying a room_id and an Int right flag.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicRoomNextRequest(val room_id: Int, val right: Int)
