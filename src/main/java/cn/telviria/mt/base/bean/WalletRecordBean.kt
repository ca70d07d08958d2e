/*
 * Holds a coin amount, a created_at string, an is_income Int and a reason, all required.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class WalletRecordBean(
    val coin: Int,
    val created_at: String,
    val is_income: Int,
    val reason: String
)
