/*
 * Holds a love-test result: match score, level and text, senses, and user and target label lists.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class LoveTestCard(
    val senses: List<Sense>,
    val match_score: Int,
    val match_level: String,
    val match_text: String,
    val user_label: List<String>,
    val target_label: List<String>,
)
