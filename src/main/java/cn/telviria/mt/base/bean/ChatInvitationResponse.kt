/*
 * Wraps a single integer room id, with equality supplied by the data class.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ChatInvitationResponse(
    val room_id: Int
)
