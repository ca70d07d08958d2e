/*
 * Immutable record of one attitude group with counts and timestamps, where only updated_at may be
 * null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeGroupDetail(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val type: Int,
    val join_cnt: Int,
    val created_at: String,
    val updated_at: String?,
    val cnt: Int,
    val comment_cnt: Int
)
