/*
 * Adapts the shared comment screen for jar comments. Smart refresh and load-more are switched off,
 * and count updates, item clicks and expand clicks do nothing. Likes, replies and requests for
 * more child comments go to JarCommentVm.
 */
package cn.telviria.mt.ui.fragment

import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.vm.JarCommentVm
import kotlin.reflect.KClass
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher

class JarCommentFragment : BaseCommentFragment<JarCommentVm>() {

    override fun isSmartLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isSmartRefreshEnabled(): Boolean {
        return false
    }

    override fun updateCnt(cnt: Int) {
    }

    override fun initViewModel(): KClass<JarCommentVm> {
        return JarCommentVm::class
    }

    override fun onLikeClick(
        commentId: Int,
        like: Int,
        type: Int
    ) {
        // type is not passed on; only the comment id and the like value reach the view model.
        vm.like(commentId, like)
    }

    override fun onSendReply(
        commentId: Int,
        content: String,
        replyTarget: ReplyTarget
    ) {
        vm.reply(commentId, content, replyTarget)
    }

    override fun provideReplyTargetId(): (Comment) -> Int {
        @Suppress("UNCHECKED_CAST")
        return DialogResultDispatcher(14) as (Comment) -> Int
    }

    override fun onChildMoreClick(
        item: CommentUI?,
        position: Int
    ) {
        vm.getChildMore(item, position)
    }

    override fun onItemClick() {
    }

    override fun onExpandClick() {
    }

    companion object {
        @JvmStatic
        fun extractNewsId(comment: Comment): Int {
            // news_id is nullable, and the `!!` throws a NullPointerException for a comment that
            // has none.
            val newsId = comment.news_id
            return newsId!!
        }
    }
}
