/*
 * Describes one plot with its owner data, images, story and tag, and only background_image is
 * nullable.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PlotDetails(
    val age: Int,
    val anonymity: Int,
    val background_image: String?,
    val city_name: String,
    val female_name: String,
    val id: String,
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
    val tag_level: Int,
    val tag_name: String,
    val type: Int
)
