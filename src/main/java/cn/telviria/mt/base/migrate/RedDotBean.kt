/*
 * Pairs a fixed name with a count that can change after creation.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
data class RedDotBean(
    val name: String,
    var num: Int,
)
