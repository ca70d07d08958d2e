/*
 * Immutable record of one entry; description, updated_at and hot_comment are nullable, so readers
 * must allow for them being absent.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemInPlaza(
    val id: Int,
    val attitude_id: Int,
    val title: String,
    val image: String,
    val description: String?,
    val uid: Int,
    val score: String,
    val comment_cnt: Int,
    val join_cnt: Int,
    val rank: Int,
    val created_at: String,
    val updated_at: String?,
    val hot_comment: AttitudeCommentHotSingle?,
)
