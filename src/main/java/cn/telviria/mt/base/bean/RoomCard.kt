/*
 * Holds one room's details together with its owner's name, avatar, gender and uid, as an immutable
 * value with data-class equality and copy.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these properties, so their snake_case names
 * stay as written.
 */
@Keep
data class RoomCard(
    val age: Int,
    val anonymity: Int,
    val city_name: String,
    val expired_at: String,
    val female_name: String,
    val gender: Int,
    val id: Int,
    val images: List<String>,
    val is_owner: Boolean,
    val male_name: String,
    val name: String,
    val owner_avatar: String,
    val owner_gender: Int,
    val owner_name: String,
    val owner_uid: Int,
    val story: String,
    val strength: Int,
    val sys_id: Int,
    val tag_level: Int,
    val tag_name: String,
    val type: Int,
    val uid: Int
)
