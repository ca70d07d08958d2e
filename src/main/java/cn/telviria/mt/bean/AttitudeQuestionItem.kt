/*
 * Carries one attitude question with optional answer data; @Parcelize generates its Parcelable
 * code.
 */
package cn.telviria.mt.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only answer is var, so it can be replaced after creation; join_cnt defaults to 0 when omitted.
 */
@Keep
@Parcelize
data class AttitudeQuestionItem(
    // 答题相关
    var answer: Answer?,

    val answer_config: AnswerConfig?,
    val bg_color: String,
    val created_at: String,
    // 问题id
    val id: Int,
    // 类型
    val show_type: String,
    // 题目文字
    val title: String,
    val type: Int,
    // 参与次数
    val join_cnt: Int = 0,
) : Parcelable
