/*
 * Text message from an RTM user; content and media may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class RtmDataText(
    val user: RTMUser,
    val content_type: Int,
    val content: String?,
    val media: Media?,
)
