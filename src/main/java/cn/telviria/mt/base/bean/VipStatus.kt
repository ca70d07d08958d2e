/*
 * Pairs a required uid with a big_vip value that may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class VipStatus(
    val uid: Int,
    val big_vip: BigVip?,
)
