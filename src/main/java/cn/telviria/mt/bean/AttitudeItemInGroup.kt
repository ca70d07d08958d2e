/*
 * Immutable record of one entry; score is text while my_score and is_comment are integers, and
 * hot_comment may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemInGroup(
    val id: Int,
    val attitude_id: Int,
    val title: String,
    val image: String,
    val score: String,
    val comment_cnt: Int,
    val join_cnt: Int,
    val rank: Int,
    val created_at: String,
    val my_score: Int,
    val is_comment: Int,
    val hot_comment: AttitudeCommentHotSingle?,
)
