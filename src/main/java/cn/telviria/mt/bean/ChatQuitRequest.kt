/*
 * Wraps the single integer id sent in a chat quit request.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatQuitRequest(
    val id: Int
)
