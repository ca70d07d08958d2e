/*
 * Holds a user's integer id, nickname, avatar string and integer gender code; all four are
 * required and non-null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisitUser(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val gender: Int
)
