package cn.telviria.mt.ui.fragment

import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.vm.JarCommentVm
import kotlin.reflect.KClass

/**
 * Comments on a jar. Paging and pull-to-refresh are off, and count updates, item clicks and expand
 * clicks do nothing.
 */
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
        // type is dropped here. Only the comment id and the like value reach the view model.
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
        return { comment ->
            val newsId = comment.news_id
            // The reply target is the comment's news_id. A null news_id throws
            // NullPointerException here.
            newsId!!
        }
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
}
