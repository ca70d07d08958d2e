/*
 * Holds a user's profile and follow state; only news_status can be reassigned after construction.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class FollowUser(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val follow_status: Int,
    var news_status: NewsStatus?,
    val description: String? = ""
)
