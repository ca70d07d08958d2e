/*
 * Pairs a price list with a DoubleBag; both are nullable, so readers must handle either missing.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class DoubleInfo(val prices: MutableList<DoublePriceInfo>?, val bag: DoubleBag?)
