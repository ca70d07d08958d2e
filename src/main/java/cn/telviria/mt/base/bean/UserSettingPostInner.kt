/*
 * Holds user settings as nullable fields, each defaulting to null so callers can build any subset;
 * signal_match nests its own criteria as a UserSettingSignal, and teen_mode and ai_chat_style are
 * strings while the others are integers.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UserSettingPostInner(
    val teen_mode: String? = null,
    val server_current_time: Int? = null,
    val push_notice: Int? = null,
    val new_news_shakes: Int? = null,
    val signal_new_respond: Int? = null,
    val signal_new_chat: Int? = null,
    val attitude_like: Int? = null,
    val attitude_comment: Int? = null,
    val attitude_reply: Int? = null,
    val news_like: Int? = null,
    val news_comment: Int? = null,
    val news_reply: Int? = null,
    val online_status: Int? = null,
    val visit_other_home: Int? = null,
    val visit_other_msg: Int? = null,
    val signal_match: UserSettingSignal? = null,
    val vip_title: Int? = null,
    val chat_ai: Int? = null,
    val ai_chat_style: String? = null
)
