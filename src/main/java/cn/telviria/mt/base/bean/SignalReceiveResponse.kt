/*
 * Wraps a single ConversationStatus under the chat_info property name.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalReceiveResponse(val chat_info: ConversationStatus)
