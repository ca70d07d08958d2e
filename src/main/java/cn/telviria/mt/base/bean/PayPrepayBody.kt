/*
 * Pairs a required channel string with a required order number string.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayPrepayBody(
    val channel: String,
    val order_no: String,
)
