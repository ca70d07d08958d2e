/*
 * Holds a title and content string, either of which may be null and must be checked before use.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class WebEditorResult(
    val title: String?,
    val content: String?
)
