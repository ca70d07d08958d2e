/*
 * Immutable comment data with identify_id, jar_id and content; reply_id may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarSendCommentRequest(
    val identify_id: Int,
    val jar_id: Int,
    val content: String,
    val reply_id: Int?
)
