/*
 * Count, id and both Float prices default to zero, while image, name and rebate_txt may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class VipDiamond(
    val cnt: Int = 0,
    val id: Int = 0,
    val image: String?,
    val name: String?,
    val price: Float = 0f,
    val price_dollar: Float = 0f,
    val rebate_txt: String?,
)
