/*
 * Carries a uid and an integer value, both required, and equality compares both fields.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class BlacklistRequest(
    val uid: Int,
    val value: Int
)
