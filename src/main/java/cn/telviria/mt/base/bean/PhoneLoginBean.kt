/*
 * All fields default to empty strings or null, so callers set only those they need.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PhoneLoginBean(
    val phone: String = "",
    val ticket: String = "",
    val code: String = "",
    val operator: String = "",
    val onelogin: OneLoginBean? = null,
)
