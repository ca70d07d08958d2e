/*
 * Describes one story card, with its owner, tag, strength, location and display fields.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * image, itemType and is_original can be reassigned, and changing one changes equals and hashCode.
 */
@Keep
data class StoryCard(
    val age: Int,
    val anonymity: Int,
    val city_name: String,
    val id: String,
    var image: String,
    val is_owner: Boolean,
    val name: String,
    val owner_avatar: String,
    val owner_gender: Int,
    val owner_name: String,
    val owner_uid: Int,
    val story: String,
    val strength: Int,
    val tag_level: Int,
    val tag_name: String,
    val type: Int,
    var itemType: Int,
    var is_original: Int
)
