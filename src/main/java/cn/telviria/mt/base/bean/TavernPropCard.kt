/*
 * Immutable prop card entry with no defaults, so every field must be supplied.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class TavernPropCard(
    val cnt: Int,
    val price: Int,
    val price_type: String,
    val prop_id: Int,
    val prop_image: String,
    val prop_name: String
) {

}
