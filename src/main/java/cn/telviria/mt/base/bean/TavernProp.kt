/*
 * Pairs a user coin balance, defaulting to zero, with a list of prop cards.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class TavernProp(
    val user_coin: Long = 0,
    val items: List<TavernPropCard>
) {

}
