/*
 * Pairs a room id with a list of music ids, kept in given order.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicRoomSortRequest(val room_id: Int, val music_id_arr: List<Int>)
