/*
 * Product id plus joint_pay, which defaults to "normal" when it is not passed.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayPreloadBody(
        val product_id: Int,
        val joint_pay: String = "normal"
)
