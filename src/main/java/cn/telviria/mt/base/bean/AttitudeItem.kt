/*
 * Holds one item with an id, a title, an image string and a Float score.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItem(
    val id: Int,
    val title: String,
    val image: String,
    val score: Float
)
