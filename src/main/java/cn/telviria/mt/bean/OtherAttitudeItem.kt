/*
 * Wraps a list of OtherAttitudeQuestionItem entries as one object.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class OtherAttitudeItem(
    val item: List<OtherAttitudeQuestionItem>
)
