/*
 * Carries one room id as an immutable value with data-class equality.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicRoomRequest(val room_id: Int)
