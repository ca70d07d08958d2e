/*
 * Comment entry that can nest, because replies holds further AttitudeCommentInGroup items and
 * reply_user may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * A plain class, so equality is identity; comment_id, reply_uid and replys_num default to 0.
 */
@Keep
class AttitudeCommentInGroup(
    val id: Int,
    val comment_id: Int = 0,
    val attitude_id: Int?,
    val attitude_item_id: Int?,
    val uid: Int,
    val reply_uid: Int = 0,
    val score: Int?,
    val content: String,
    val like: Int,
    val replys_num: Int = 0,
    val created_at: String,
    val attitude_item: AttitudeItemInComment?,
    val replies: List<AttitudeCommentInGroup>?,
    val user: CommentUser,
    val reply_user: CommentUser?,
    val is_like: Int
)
