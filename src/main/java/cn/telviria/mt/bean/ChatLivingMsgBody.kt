/*
 * Message with id and content_type, plus optional text content and Media.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class ChatLivingMsgBody(
    val id: Int,
    val content: String?,
    val media: Media?,
    val content_type: Int
)
