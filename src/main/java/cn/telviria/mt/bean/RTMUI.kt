/*
 * Pairs an optional RTMUser with an integer type, optional message text and optional Media.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class RTMUI(
    val user: RTMUser?,
    val type: Int,
    val msg: String?,
    val media: Media?
)
