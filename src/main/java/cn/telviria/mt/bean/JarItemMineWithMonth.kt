/*
 * Pairs one JarItemMine with an Int month in a single immutable value.
 */
package cn.telviria.mt.bean

data class JarItemMineWithMonth(
    val item: JarItemMine,
    val month: Int
)
