/*
 * Pairs an Int type tag with an optional Comment; the count and offset default to 0, and only
 * offset is mutable.
 */
package cn.telviria.mt.bean

data class CommentUI(
    val type: Int,
    val comment: Comment?,
    val allComment: Int? = 0,
    var offset: Int? = 0
)
