package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 用户信息data
 */
@Keep
data class UserInfoProgressResponse(
    val need_perfect: List<NeedPerfect>,    //未完成的文案
    val reward_text: String,                //完善信息的奖励文案
    val label_reward_text: String,          //标签的奖励文案
    val is_can_ward:Int=0,             //是否可领取积分
    val is_received: Int,                   //是否领取前一个积分
    val is_label_received: Int,             //是否领取后一个积分
    val perfect_progress: String            //进度百分比
)
