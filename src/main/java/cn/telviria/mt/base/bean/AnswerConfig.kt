/*
 * Holds the list of Option choices; @Keep stops code shrinking from stripping it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class AnswerConfig(
    val options: List<Option>
)
