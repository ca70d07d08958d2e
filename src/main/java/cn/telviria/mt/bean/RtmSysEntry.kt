/*
 * Holds a system entry message as a single text string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class RtmSysEntry(
    val msg: String,      //文本消息
)
