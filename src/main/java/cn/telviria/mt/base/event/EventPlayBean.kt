/*
 * Parcelable pair of room_id and chat_id; @Parcelize generates the serialization code.
 */
package cn.telviria.mt.base.event

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventPlayBean(
    val room_id: Int,
    val chat_id: String
) : Parcelable
