/*
 * Holds one comment, its JarTempId identify value and nullable child_replies nested as JarComment.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * Only like and is_like are var, so they can change after construction.
 */
@Keep
data class JarComment(
    val id: Int,
    val identify_id: Int,
    val jar_id: Int,
    val reply_id: Int,
    val replys_num: Int,
    var like: Int = 0,
    val content: String,
    val created_at: String,
    val updated_at: String,
    val identify: JarTempId,
    val child_replies: List<JarComment>?,
    var is_like: Int
)
