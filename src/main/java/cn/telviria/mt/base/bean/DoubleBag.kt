/*
 * Carries a single count that falls back to zero when the constructor gets none.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class DoubleBag(val count: Int = 0)
