/*
 * Parcelable task record with id, name, description, current_progress, repeated_count and a
 * rewards list; @Parcelize also serializes each nested reward.
 */
package cn.telviria.mt.base.event

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MTTaskItemReward(
    val current_progress: Int,
    val description: String,
    val id: Int,
    val name: String,
    val repeated_count: Int,
    val rewards: List<MTTaskReward>
) : Parcelable
