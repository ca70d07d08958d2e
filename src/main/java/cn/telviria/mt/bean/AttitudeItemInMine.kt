/*
 * Immutable record holding only the id, title, image and rank of an entry.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeItemInMine(
    val id: Int,
    val title: String,
    val image: String,
    val rank: Int
)
