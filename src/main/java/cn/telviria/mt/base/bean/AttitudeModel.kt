/*
 * Holds one attitude entry; only answer is reassignable, and id and type default to 0 when
 * omitted.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class AttitudeModel(
    var answer: Answer?,
    val answer_config: AnswerConfig?,
    val bg_color: String?,
    val created_at: String?,
    val id: Int = 0,
    val show_type: String?,
    val title: String?,
    val type: Int = 0,
    val my_answer: Answer?
)
