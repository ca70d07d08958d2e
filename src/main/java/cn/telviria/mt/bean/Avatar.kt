/*
 * Avatar data; origin_avatar and avatar_bg_uri are var, so they can be reassigned after creation.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class Avatar(
    // 原头像
    var origin_avatar: String,
    // 形象头像
    val avatar: String,
    // 头像背景
    val avatar_bg: Int,
    // 头像背景
    var avatar_bg_uri: String,
)
