/*
 * Wraps an optional JarDetail; info may be null, so callers must check it.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarDetailToday(
    val info: JarDetail?,
)
