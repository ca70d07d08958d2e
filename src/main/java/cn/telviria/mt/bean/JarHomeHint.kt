/*
 * Holds one non-null text value, show_text, for the home hint.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarHomeHint(
    val show_text: String,
)
