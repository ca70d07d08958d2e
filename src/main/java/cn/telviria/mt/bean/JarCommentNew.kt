/*
 * Holds one jar comment: author, optional reply target, like count and flag, and an optional
 * nested list of child replies.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarCommentNew(
    val id: Int,
    val identify_id: Int,
    val jar_id: Int,
    val reply_id: Int,
    val replys_num: Int,
    var like: Int = 0,
    val content: String,
    val created_at: String,
    val updated_at: String,
    val identify: TempUser,
    val child_replies: List<JarCommentNew>?,
    var is_like: Int,
    val reply_user: TempUser?
)
