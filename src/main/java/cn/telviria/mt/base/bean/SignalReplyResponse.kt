/*
 * Wraps a list of SignalReplyItem values in one response object.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalReplyResponse(
    val items: List<SignalReplyItem>
)
