/*
 * Immutable request pairing a uid with content text, both required and non-null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ChatStoryRequest(
    val uid: String,

    val content: String
)
