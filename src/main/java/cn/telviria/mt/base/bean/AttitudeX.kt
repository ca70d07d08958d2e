/*
 * Immutable record of id, title, description and type, all non-null with no defaults.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class AttitudeX(
    val id: Int,
    val title: String,
    val description: String,
    val type: Int
)
