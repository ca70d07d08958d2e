/*
 * Carries a call's id, two tokens, channel name, app id, scenario and profile, all non-null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ChatCallResponse(
    val id: Int,
    val token: String,
    val rtm_token: String,
    val channel_name: String,
    val app_id: String,
    val scenario: String,
    val profile: String
)
