/*
 * Declares an interface whose implementers must provide one no-argument method returning nothing.
 */
package cn.telviria.mt.inter_face

interface CommentHost { //弹幕宿主
    fun openCommentInput()
}
