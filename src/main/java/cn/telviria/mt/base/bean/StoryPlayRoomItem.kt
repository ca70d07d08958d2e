/*
 * Carries one story play room entry; only id, images and owner_avatar may be null, and is_original
 * is an Int flag rather than a Boolean.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryPlayRoomItem(
    val age: Int,
    val anonymity: Int,
    val city_name: String,
    val id: String?,
    val images: List<String>?,
    val is_owner: Boolean,
    val name: String,
    val owner_avatar: String?,
    val owner_gender: Int,
    val owner_name: String,
    val owner_uid: Int,
    val story: String,
    val strength: Int,
    val tag_level: Int,
    val tag_name: String,
    val type: Int,
    val is_original: Int//判断是否原创
)
