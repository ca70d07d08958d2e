/*
 * Immutable record of one item, linked to its attitude by attitude_id, with score kept as a string
 * and a list of score entries.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemDetail(
    val id: Int,
    val attitude_id: Int,
    val title: String,
    val image: String,
    val score: String,
    val score_text: String,
    val comment_cnt: Int,
    val join_cnt: Int,
    val rank: Int,
    val created_at: String,
    val attitude_name: String,
    val my_score: Int,
    val is_comment:Int,
    val score_list: List<AttitudeScoreItem>
)
