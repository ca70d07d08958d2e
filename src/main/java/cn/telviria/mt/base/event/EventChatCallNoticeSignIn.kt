/*
 * Wraps a list of MTTaskReward; @Parcelize generates the Parcelable code that writes and reads the
 * list.
 */
package cn.telviria.mt.base.event

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventChatCallNoticeSignIn(
    val items: List<MTTaskReward>,
) : Parcelable
