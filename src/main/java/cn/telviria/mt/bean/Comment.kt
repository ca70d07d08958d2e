/*
 * Models a comment with its author, an optional reply target and its replies, each itself a
 * Comment, so threads nest as a tree.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * Only comment_id, like and is_like are var, so only these can change after construction.
 */
@Keep
data class Comment(
    val id: Int,
    var comment_id: Int?,
    val attitude_id: Int?,
    val attitude_item_id: Int?,
    val uid: Int = 0,
    val reply_uid: Int = 0,
    val score: Int?,
    val content: String,
    var like: Int,
    val replys_num: Int = 0,
    val created_at: String,
    val attitude_item: AttitudeItemInComment?,
    val replies: List<Comment>?,
    val user: CommentUser,
    val reply_user: CommentUser?,
    var is_like: Int = 0,
    val news_id: Int?
)
