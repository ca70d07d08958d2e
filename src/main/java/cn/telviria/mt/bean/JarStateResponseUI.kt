/*
 * Mirrors JarStateResponse totals, with items as JarStateItemUI instead of JarStateItem.
 */
package cn.telviria.mt.bean

data class JarStateResponseUI(
    val days: Int,
    val jar_cnt: Int,
    val like_cnt: Int,
    val words: Int,
    val items: List<JarStateItemUI>,
)
