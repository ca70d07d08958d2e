/*
 * Holds nickname and avatar strings as a plain data class that is not Parcelable.
 */
package cn.telviria.mt.base.event

import androidx.annotation.Keep

@Keep
data class EventSignalReply(
    val nickname: String,
    val avatar: String
)
