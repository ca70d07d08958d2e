/*
 * Carries a msg string together with one FollowUser item, both required and immutable.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class BlackListResponse(
    val msg: String,
    val item: FollowUser
)
