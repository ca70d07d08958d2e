/*
 * Holds one room record as an immutable data class, with paired male and female name, avatar,
 * prologue, story and target fields plus integer flags.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RoomBean(
    val anonymity: Int,
    val female_avatar: String,
    val female_name: String,
    val female_prologue: String,
    val female_story: String,
    val female_target: String,
    val id: String,
    val image: String,
    val is_owner: Int,
    val is_sys: Int,
    val male_avatar: String,
    val male_name: String,
    val male_prologue: String,
    val male_story: String,
    val male_target: String,
    val name: String,
    val status: Int,
    val strength: Int,
    val type: Int,
    val type_name: String
)
