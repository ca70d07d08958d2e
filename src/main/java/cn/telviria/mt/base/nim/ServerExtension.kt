/*
 * Holds a single integer field t as an immutable data class.
 */
package cn.telviria.mt.base.nim

data class ServerExtension(
    val t: Int,
)
