/*
 * Carries one room-open record; its text fields may be null and its numeric fields default to
 * zero.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * Six fields are var, so they can be changed after construction.
 */
@Keep
data class RoomOpenRecord(
    var anonymity: Int = 0,
    val expired_at: String?,
    val female_name: String?,
    val gender: Int = 0,
    var image: String?,
    val male_name: String?,
    var name: String?,
    var room_id: Int = 0,
    var status: Int = 0,
    var strength: Int = 0,
    val sys_id: Int = 0,
    val type: Int = 0
)
