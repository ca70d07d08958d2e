/*
 * Request body carrying a purchase count, which defaults to zero when not given.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class TicketPayRequest(
    val cnt:Int =0,//购买次数
)
