/*
 * One list row: a type code with an optional JarItemMine and month label, both nullable.
 */
package cn.telviria.mt.bean

data class JarItemMineUI(
    val type: Int,
    val item: JarItemMine?,
    val month: String?
)
