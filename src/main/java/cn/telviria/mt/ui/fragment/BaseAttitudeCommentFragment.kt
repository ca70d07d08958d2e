/*
 * Serves as the base for attitude comment screens. It passes like and reply actions on to the
 * comment view model and picks the main or sub-comment like call by type. It also lets the host
 * re-sort the list. The companion keeps the rule that picks a reply target id: comment_id, or the
 * comment's own id when comment_id is absent.
 */
package cn.telviria.mt.ui.fragment

import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.vm.BaseCommentVm
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher

/**
 * 态度评论 Fragment 基类
 */
abstract class BaseAttitudeCommentFragment<T : BaseCommentVm> : BaseCommentFragment<T>() {

    override fun initViews() {
        super.initViews()
    }

    /**
     * 提供回复目标解析回调
     *
     * 优先级：
     *   1. 如果评论有 comment_id（子评论），使用该字段
     *   2. 如果评论没有 comment_id（主评论/一级评论），使用自身的 id
     */
    override fun provideReplyTargetId(): (Comment) -> Int {
        @Suppress("UNCHECKED_CAST")
        return DialogResultDispatcher(13) as (Comment) -> Int
    }

    override fun onItemClick() {

    }

    /**
     * 按指定排序刷新列表
     * @param orderBy 排序字段
     */
    fun refreshOrder(orderBy: String) {
        // The order is set before initList so that the reload of mainId and subId already uses the
        // new sort field.
        vm.setOrder(orderBy)
        vm.initList(mainId, subId)
    }

    /**
     * 展开子评论点击
     */
    override fun onExpandClick() {
    }

    /**
     * 点赞点击
     */
    override fun onLikeClick(commentId: Int, like: Int, type: Int) {
        logD("attitude like")
        // A type of 1 likes a main comment, and any other value goes to likeSub as a sub-comment
        // like.
        if (type == 1) {
            vm.like(commentId, like)
        } else {
            vm.likeSub(commentId, like)
        }
    }

    /**
     * 发送回复
     */
    override fun onSendReply(commentId: Int, content: String, replyTarget: ReplyTarget) {
        vm.reply(commentId, content, replyTarget)
    }

    companion object {
        @JvmStatic
        fun resolveReplyTargetId(comment: Comment): Int = comment.comment_id ?: comment.id
    }
}
