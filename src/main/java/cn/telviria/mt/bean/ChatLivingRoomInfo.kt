/*
 * Combines a room id, its RtcUser list and its ChatLivingRoomConfig.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatLivingRoomInfo(
    val id: Int,
    val users: List<RtcUser>,
    val config: ChatLivingRoomConfig
)
