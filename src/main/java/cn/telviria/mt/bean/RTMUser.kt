/*
 * Immutable user record of an integer id, a nickname and an avatar string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class RTMUser(
    val id: Int,
    val nickname: String,
    val avatar: String
)
