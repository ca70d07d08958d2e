/*
 * Holds a chat id and an integer type as one immutable request value.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class CancelPeelFaceRequest(
    val chat_id: String,
    val type: Int
)
