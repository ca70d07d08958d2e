/*
 * Holds reply content with a nullable reply_id; @Keep stops code shrinking from removing or
 * renaming its members.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class CommentReply(val content: String, val reply_id: Int?)
