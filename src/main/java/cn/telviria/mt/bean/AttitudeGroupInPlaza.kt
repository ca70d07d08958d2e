/*
 * Immutable attitude group record that carries its list of items, where only updated_at may be
 * null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AttitudeGroupInPlaza(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val type: Int,
    val join_cnt: Int,
    val created_at: String,
    val updated_at: String?,
    val items: List<AttitudeItemInPlaza>
)
