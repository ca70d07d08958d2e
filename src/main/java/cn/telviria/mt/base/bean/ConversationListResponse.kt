/*
 * Wraps a mutable list of ConversationStatus entries, so callers can add or remove items in place.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ConversationListResponse(
    val items: MutableList<ConversationStatus>
)
