/*
 * selected is a var defaulting to false, so it can be switched on the same instance without
 * copying.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class Interest(
    val chose_id: Int,
    val name: String,
    var selected: Boolean =false
)
