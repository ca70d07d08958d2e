/*
 * Immutable product record where every property has a default, so it can be built with no
 * arguments and unset fields stay zero or empty.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SuperProduct(
    val id: Int = 0,
    val price: Float = 0f,
    val name: String = "",
    val tip: String = "",
    val ori_price: String = "",
    val discount: String = "",
    val cnt: Int = 0,
    val image: String = "",
    val price_dollar: String = "",
    val ori_price_dollar: String = ""
) {

}
