/*
 * Request carrying only a chat id string; @Keep stops code shrinking from removing or renaming it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class CheckStoryMsgRequest(
    val chat_id: String
)
