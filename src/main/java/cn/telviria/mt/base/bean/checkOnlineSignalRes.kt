/*
 * Wraps a list of avatar items, printed through each item's toString.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class checkOnlineSignalRes(
    val items :List<checkOnlineSignalItemRes>
){
    override fun toString(): String {
        return "checkOnlineSignalRes(items=$items)"
    }
}
