/*
 * Immutable holder for a SignSendPlayBean list plus text, ai_chat fields and update_duration;
 * @Keep stops shrinking from renaming these properties.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep
import cn.telviria.mt.base_view.view.guide.bean.SignSendPlayBean

@Keep
data class SignalModeResponse(
    val items: List<SignSendPlayBean>,
    val text: String,
    val ai_chat: Int,
    val ai_chat_avatar: String,
    val ai_chat_name: String,
    val update_duration: Int
)
