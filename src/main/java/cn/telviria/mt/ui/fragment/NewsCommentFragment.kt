/*
 * Specializes BaseCommentFragment for news comments, sending like, reply and child-expansion
 * actions to NewsCommentVm. Comment counts go to NewsDetailVm, which is taken from the host
 * activity. activityVm is lateinit and is set in initData, so updateCnt works only after initData
 * has run.
 */
package cn.telviria.mt.ui.fragment

import androidx.lifecycle.ViewModelProvider
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.vm.NewsCommentVm
import cn.telviria.mt.vm.NewsDetailVm
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher

class NewsCommentFragment : BaseCommentFragment<NewsCommentVm>() {
    override fun initViewModel() = NewsCommentVm::class

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViews() {
        super.initViews()
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideReplyTargetId(): (Comment) -> Int =
        DialogResultDispatcher(16) as (Comment) -> Int

    override fun onChildMoreClick(item: CommentUI?, position: Int) {
        vm.getChildMore(item, position)
    }

    override fun onItemClick() {
    }

    override fun onExpandClick() {
    }

    override fun onLikeClick(commentId: Int, like: Int, type: Int) {
        logD("news like")
        // A type of 1 goes to like; any other value goes to likeSub.
        if (type == 1) {
            vm.like(commentId, like)
        } else {
            vm.likeSub(commentId, like)
        }
    }

    override fun onSendReply(commentId: Int, content: String, replyTarget: ReplyTarget) {
        vm.reply(commentId, content, replyTarget)
    }

    override fun updateCnt(cnt: Int) {
        activityVm.updateCommentCnt(cnt)
    }

    lateinit var activityVm: NewsDetailVm
    override fun initData() {
        super.initData()
        // This is looked up from the activity, not the fragment, so count updates reach the
        // activity's own NewsDetailVm.
        activityVm = ViewModelProvider(requireActivity())[NewsDetailVm::class]
        registerSubVm(activityVm)
    }

    fun refreshOrder(orderBy: String) {
        // The order is stored on the vm before initList reloads, so the reloaded list uses it from
        // the first page.
        vm.orderBy = orderBy
        initList()
    }

    companion object {
        @JvmStatic
        fun getReplyNewsId(it: Comment): Int = it.news_id!!
    }
}
