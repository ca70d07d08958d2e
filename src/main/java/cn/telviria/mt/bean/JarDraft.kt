/*
 * Holds a draft's title and content, both mutable and never null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarDraft(var title: String, var content: String)
