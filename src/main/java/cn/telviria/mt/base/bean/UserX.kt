/*
 * Holds a required id, nickname and avatar, with no defaults and no nulls.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UserX(
    val id: Int,
    val nickname: String,
    val avatar: String,
)
