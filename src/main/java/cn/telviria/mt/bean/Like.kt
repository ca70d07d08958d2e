/*
 * Wraps a single integer like value, which @Keep preserves through shrinking.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class Like(
    val like: Int
)
