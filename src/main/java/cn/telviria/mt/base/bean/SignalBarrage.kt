/*
 * Holds an avatar URL and content for one barrage entry; userId defaults to empty.
 */
package cn.telviria.mt.base.bean

data class SignalBarrage(
    val avatarUrl: String,
    val content:String,
    val userId: String = "",
)
