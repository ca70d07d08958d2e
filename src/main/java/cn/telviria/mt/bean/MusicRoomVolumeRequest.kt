/*
 * Pairs a room id with an integer volume; no range check is applied.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicRoomVolumeRequest(val room_id: Int, val volume: Int)
