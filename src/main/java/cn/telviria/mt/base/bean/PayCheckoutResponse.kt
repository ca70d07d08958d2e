/*
 * Single-field wrapper that holds one order number string.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayCheckoutResponse(val order_no: String)
