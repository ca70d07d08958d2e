package cn.telviria.mt.base.event

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Describe : 任务奖励
 */
@Keep
@Parcelize
data class MTTaskReward(
    val prop_cnt: Int,
    val prop_id: Int,
    val prop_image: String,
    val prop_name: String,
) : Parcelable
