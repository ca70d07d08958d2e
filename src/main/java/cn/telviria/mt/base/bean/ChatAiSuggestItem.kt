/*
 * One suggestion as an immutable pair of content text and its explain text.
 */
package cn.telviria.mt.base.bean

data class ChatAiSuggestItem(
    val content: String,
    val explain: String
)
