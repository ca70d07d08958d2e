/*
 * Wraps one required phone string and carries nothing else.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PhoneCheckBean(
    val phone: String
)
