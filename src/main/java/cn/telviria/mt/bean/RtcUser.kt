package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 主播信息
 */
@Keep
data class RtcUser(
    val id: Int,
    val nickname: String,             //昵称
    val avatar: String,               //头像

    var is_offline: Int,              //是否断线
    var is_room: Int,                 //目标频道
    val idx: Int,                     //位置坐标
    var audio_status: Int = 0,        //音频状态

    var emoji : RtxEmoji? = null,
)
