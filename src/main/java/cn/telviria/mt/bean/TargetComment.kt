/*
 * Pairs a reply Comment with a second reply Comment that may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class TargetComment(
    val reply: Comment,
    val second_reply: Comment?
)
