/*
 * User profile in which only id, nickname and avatar are var; the other fields are read-only.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
	var id: Int,
	var nickname: String,
	var avatar: String,
	val gender: Int,
	val age: Int,
	val astro: String,
	val city_name: String,
	val motto: String,
	val bg_img: String,
	val background_color: String
)
