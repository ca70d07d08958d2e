/*
 * Immutable per-item state values: day, type count, type, colour string and idx.
 */
package cn.telviria.mt.bean

data class JarStateItemUI(
    val day: Int,
    val type_mod_cnt: Int,
    val type: Int,
    val type_color: String,
    val idx: String,
)
