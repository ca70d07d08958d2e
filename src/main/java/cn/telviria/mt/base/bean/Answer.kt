/*
 * Holds an answer: checkbox list, judge and radio defaulting to 0, optional media and text.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Answer(
    val checkbox: List<Int>?,
    var judge: Int = 0,
    var media: Media?,
    var radio: Int = 0,
    var text: String?
)
