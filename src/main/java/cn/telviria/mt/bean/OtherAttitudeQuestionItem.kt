/*
 * Parcelable question record with nullable answer, config, author and own answer.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only answer and my_answer are var, so both can be replaced after construction.
 */
@Keep
@Parcelize
data class OtherAttitudeQuestionItem constructor(
    var answer: Answer?,
    val answer_config: AnswerConfig?,
    val bg_color: String,
    val created_at: String?,
    val id: Int,
    val show_type: String,
    val title: String,
    val type: Int,
    val author: AuthorItem?,
    var my_answer: Answer?
) :Parcelable
