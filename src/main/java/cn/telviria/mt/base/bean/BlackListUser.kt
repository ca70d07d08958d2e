/*
 * Immutable user summary of id, nickname, avatar, integer gender and motto, all non-null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class BlackListUser(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val motto: String
)
