/*
 * Bundles uid, enter_from and use_double_love, where the flag travels as an Int rather than a
 * Boolean.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class CheckMsgRequest(
    val uid: String,
    val enter_from: String,
    //是否是双心模式
    val use_double_love: Int
)
