/*
 * Groups one date's JarItem list with its display text.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarDay(
    var items: List<JarItem>,
    var show_text: String,
    val date: String
)
