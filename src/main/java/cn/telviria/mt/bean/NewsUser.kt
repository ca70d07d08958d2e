/*
 * Immutable user summary holding id, nickname, avatar and an integer gender code.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class NewsUser(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val gender: Int
)
