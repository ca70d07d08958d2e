/*
 * Compact entry record whose score is a nullable Int rather than a String.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemShowPost(
    val id: Int,
    val attitude_id: Int,
    val title: String,
    val image: String,
    val score: Int?,
)
