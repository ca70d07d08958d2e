/*
 * Holds is_hq as an Int; id defaults to -1 when omitted.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatLivingRoomConfig(
    val is_hq: Int,
    val id: Int = -1
)
