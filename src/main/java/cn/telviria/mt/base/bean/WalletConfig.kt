/*
 * Used as UserWallet.configs, it holds cent and coin WalletConfigItem entries, and either may be
 * null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class WalletConfig(
    val cent: WalletConfigItem?,
    val coin: WalletConfigItem?
)
