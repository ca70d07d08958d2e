/*
 * Holds title and desc text, and each defaults to an empty string when omitted.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class WalletConfigItem(
    val title: String = "",
    val desc: String = ""
)
