/*
 * Bundles a key and text with two unchecked integers, is_need and score.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class NeedPerfect(val key: String, val text: String, val is_need: Int, val score: Int)
