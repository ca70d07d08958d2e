/*
 * Mutable bean whose properties all have defaults, so it can be built with no arguments and then
 * filled field by field.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryCustomBean(
    var owner: Int = 0,
    var owner_gender: Int = 0,
    var owner_name: String? = null,
    var uid: Int = 0,
    var avatar: String? = null,
    var owner_avatar: String? = null,
    var name: String? = null,
    var is_anonymity: Int = 0,
    var expired_at: Long = 0L
)
