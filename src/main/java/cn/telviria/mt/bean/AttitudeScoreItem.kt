/*
 * Pairs an option's score with how many answers chose it.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeScoreItem(
    // 选择答案数量
    val cnt: Int,

    // 选项分数
    val score: Int,
)
