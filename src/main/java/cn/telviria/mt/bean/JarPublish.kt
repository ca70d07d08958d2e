/*
 * Immutable pair of two strings, loading_text and created_text, kept by @Keep.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarPublish(val loading_text: String, val created_text: String)
