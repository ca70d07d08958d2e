/*
 * Describes one story play tab, with need_vip as an Int flag and paired strength_min and
 * strength_max values.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryPlayTab(
    val icon : String,
    val name : String,
    val need_vip : Int,
    val select_icon : String,
    val strength_max : Int,
    val strength_min : Int,
    val type : Int,
    val user_cnt : Int
)
