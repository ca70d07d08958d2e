/*
 * Holds idx, type, type_color and type_mod_cnt as one immutable @Keep value.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarStateItem(
    val idx: String,
    val type_mod_cnt: Int,
    val type: Int,
    val type_color: String
)
