/*
 * Holds a read-only list of BarrAgeItem entries, each pairing an avatar with content.
 */
package cn.telviria.mt.base.bean

data class BarrAgeBean(
    val items: List<BarrAgeItem>
)
