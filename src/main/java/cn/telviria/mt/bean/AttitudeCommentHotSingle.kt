/*
 * Data class that groups one comment's id, content, score, like, creation time and CommentUser.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeCommentHotSingle(
    val id: Int,
    val content: String,
    val score: Int,
    val like: Int,
    val created_at: String,
    val user: CommentUser
)
