/*
 * Pairs a name with num, which is held as a String; unlike the other classes it has no @Keep.
 */
package cn.telviria.mt.base.bean

data class RedDot(
    val name: String,
    val num: String
)
