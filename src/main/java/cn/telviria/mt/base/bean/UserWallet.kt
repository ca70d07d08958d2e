/*
 * Six Int balances default to zero, and configs holds a nullable WalletConfig with cent and coin
 * entries.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UserWallet(
    val coin: Int = 0,
    val cent: Int = 0,
    val score: Int = 0,
    val vote: Int = 0,
    val achieve: Int = 0,
    val fancy_diamond: Int = 0,
    val configs: WalletConfig?
)
