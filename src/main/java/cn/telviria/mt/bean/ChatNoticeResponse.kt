/*
 * Holds one integer duration, the only field of a chat notice response.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatNoticeResponse(
    val duration: Int
)
