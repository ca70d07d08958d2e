/*
 * Pairs an avatar string with content text, both non-null and immutable.
 */
package cn.telviria.mt.base.bean

data class BarrAgeItem(
    val avatar: String,
    val content: String
)
