/*
 * Holds a single integer price that falls back to zero when the constructor gets none.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class DoublePriceInfo(val price: Int = 0)
