/*
 * Wraps an optional JarDraft in data, which may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarDraftWrap(
    val data: JarDraft?,
)
