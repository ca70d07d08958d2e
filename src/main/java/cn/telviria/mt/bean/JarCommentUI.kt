/*
 * Pairs a comment with a type code; comment may be null.
 */
package cn.telviria.mt.bean

data class JarCommentUI(
    val type: Int,
    val comment: JarCommentNew?
)
