/*
 * Wraps a single avatar string; @Keep preserves it through code shrinking.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class checkOnlineSignalItemRes(
    val avatar:String
){
    override fun toString(): String {
        return "checkOnlineSignalItemRes(avatar=$avatar)"
    }
}
