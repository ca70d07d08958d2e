/*
 * Carries a single status string; @Keep stops code shrinking from stripping it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ApplyPeelResult(
    val status: String
)
