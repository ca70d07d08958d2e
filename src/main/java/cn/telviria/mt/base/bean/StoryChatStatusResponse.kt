/*
 * Immutable snapshot of a story chat's status: chat and room identifiers, counters, integer flags
 * and the nested Story, all required at construction.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryChatStatusResponse(val anonymous: Int,
                                   val can_convert: Boolean,
                                   val chat_id: String,
                                   val duration: Int,
                                   val msg_cnt: Int,
                                   val room_id: String,
                                   val status: Int,
                                   val story: Story,
                                   val type: Int)
