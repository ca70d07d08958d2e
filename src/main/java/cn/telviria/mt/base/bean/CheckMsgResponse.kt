/*
 * Result of a chat check: a can_chat flag, an optional msg, need_super and a nullable chat_info.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class CheckMsgResponse(
    val can_chat: Boolean,
    val msg: String?,
    val need_super: Int,

    //聊天详情
    val chat_info: ConversationStatus?
)
