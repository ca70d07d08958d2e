/*
 * Status record keyed by uid; only temp_to_normal, first_not_push and chat_from can be reassigned,
 * and first_not_push may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ConversationStatus(
    val uid: String,
    val type: Int,
    val double_love: Int,
    val enable: Boolean,
    val duration: Long,
    val signal_enable: Boolean,
    var temp_to_normal: Int,
    var first_not_push: Int?,
    var chat_from: Int
)
