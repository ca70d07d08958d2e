/*
 * Holds one category as a name and a key string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarCategory(
    val name: String,
    val key: String
)
