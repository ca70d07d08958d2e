/*
 * Wraps a mutable hash map from string keys to integer values.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class SuperRequest(
    val settings: HashMap<String, Int>
)
