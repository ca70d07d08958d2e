/*
 * Carries one Int flag, need_verify, and enforces no range on it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PhoneNeedVerifyRes(
    val need_verify: Int
)
