/*
 * Holds one text fragment and the spans SpannableStringUtil applies to it.
 */
package cn.telviria.mt.base.manager

data class SpanData(val text: String, val spanList: List<Any>? = null)
