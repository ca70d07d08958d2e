/*
 * Carries one emoji event from an RTM user: type, id, result frame, loop, delay, animation and
 * icon strings.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class RtmDataEmoji(
    val user : RTMUser,

    val emotion_type : Int,   //表情类型
    val emotion_id : Int,     //表情id
    val random_result_frame : Int,  //动作结果
    val loop : Int,
    val delay_ms : Int,
    val animation : String,
    val icon : String,
)
