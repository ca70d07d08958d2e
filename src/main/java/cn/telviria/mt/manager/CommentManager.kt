/*
 * Integer levels that mark an entry as the root, a comment or a reply to a comment.
 */
package cn.telviria.mt.manager

object CommentManager {

    /**
     * 根评论，假文章评论
     */
    const val CL_ROOT = 0

    /**
     * 评论
     */
    const val CL1 = 1

    /**
     * 回复评论
     */
    const val CL2 = 2
}
