/*
 * Holds an order number and an optional payment credential that may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayPreloadResponse(
    val order_no: String,
    val credential: PayCredentialRes?,
)
