/*
 * Single-field body that holds the product id as productId.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayCheckoutBody(val productId: Int)
