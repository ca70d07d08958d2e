/*
 * Aggregate counts plus a list of JarStateItem entries, kept intact by @Keep.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarStateResponse(
    val jar_cnt: Int,
    val words: Int,
    val like_cnt: Int,
    val days: Int,
    val items: List<JarStateItem>,
)
