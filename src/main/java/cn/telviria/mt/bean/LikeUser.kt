/*
 * Holds user fields; as a plain class rather than a data class, equality is by reference.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
class LikeUser(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val created_at: String,
)
