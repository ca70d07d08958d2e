/*
 * Holds a title and a name over a list of Purpose items; @Keep stops shrinking from removing or
 * renaming it.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class PurposeResponse(
    val title: String,
    val name: String,
    val items: List<Purpose>
)
