/*
 * Configuration holding a single url string, kept intact by @Keep.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MbtiConfig(
    val url: String,
)
