/*
 * Pairs an RTM user with an entry type given as an integer code.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class RtmDataEntry(
    val user: RTMUser,
    val type: Int,                  //类型
)
