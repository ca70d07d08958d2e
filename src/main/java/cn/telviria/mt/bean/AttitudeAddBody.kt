/*
 * Plain data class that carries a title and an image string, without Parcelable support.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeAddBody(
    val title: String,
    val image: String
)
