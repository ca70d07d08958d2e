/*
 * Pairs one analysis string with a list of content-and-explain suggestion items.
 */
package cn.telviria.mt.base.bean

data class ChatAiSuggestBean(
    val analyse: String,
    val items: List<ChatAiSuggestItem>
)
