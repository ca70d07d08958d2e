/*
 * Wraps a list of SignalMood values in one kept response type.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalMoodResponse(val items: List<SignalMood>)
