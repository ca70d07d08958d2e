/*
 * Immutable pair of a nickname string and an avatar string, compared by value.
 */
package cn.telviria.mt.bean

data class SenderData(val nickname: String, val avatar: String)
