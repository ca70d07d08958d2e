package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 用户设置实体
 */
@Keep
data class UserSetting(
    val teen_mode: String,
    val server_current_time: Int,
    val push_notice: Int,
    val new_news_shakes: Int,
    val signal_new_respond: Int,
    val signal_new_chat: Int,
    val attitude_like: Int,
    val attitude_comment: Int,
    val attitude_reply: Int? = 0,
    val news_like: Int,
    val news_comment: Int,
    val news_reply: Int,
    val online_status: Int,
    val visit_other_home: Int,
    val visit_other_msg: Int,
    val signal_match: UserSettingSignal,
    var ai_chat: Int,
    val hidden_chat_ai: Int,
    var ai_chat_style: String,
)
