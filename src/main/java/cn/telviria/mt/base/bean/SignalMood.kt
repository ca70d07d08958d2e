/*
 * Immutable value with an integer id, an icon string and a name.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalMood(val id: Int, val icon: String, val name: String)
