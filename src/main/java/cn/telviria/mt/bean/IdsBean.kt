/*
 * Wraps a List<Int> in a single field named data.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class IdsBean(val data: List<Int>)
