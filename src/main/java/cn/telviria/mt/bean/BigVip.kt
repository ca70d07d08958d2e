/*
 * Holds an expiry timestamp as a Long alongside an icon string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class BigVip(
    val expired_at: Long,
    val icon: String
)
