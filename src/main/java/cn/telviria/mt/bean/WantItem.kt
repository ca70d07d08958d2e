/*
 * Describes an item by integer type, name and icon string; every field is required and non-null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class WantItem(
    val type: Int,
    val name: String,
    val icon: String
)
