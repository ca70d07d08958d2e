/*
 * Groups a chat token string with its channel name and app id.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatToken(
    val token: String,
    val channel_name: String,
    val app_id: String
)
