/*
 * Supplies the news-specific network calls that BaseCommentVm asks for through its overridden
 * suspend functions. These cover listing comments, loading a target comment, paging child replies,
 * liking and replying. postComment adds posting a comment on a news item through fetch. The
 * companion's onPostCommentSuccess stores a Result.Success in the private _post event holder.
 * onPostCommentError passes the error and that holder to ViewModelUtils.postFailureEvent.
 * Observers read the outcome through post.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentListRequest
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.repo.RemoteData

class NewsCommentVm : BaseCommentVm() {

    /**
     * A one-shot event holder rather than plain LiveData. It is created lazily.
     */
    private val _post by lazy(VmGetterDispatchOne(0) as () -> MutableLiveEvent<Result<Comment>>)
    val post: LiveEvent<Result<Comment>>
        get() = _post

    override suspend fun fetchComment(request: CommentListRequest): ItemsResponse<Comment> {
        // Forwards the request's id, page, limit and order_by unchanged to the news API.
        return RemoteData.newsApi().getNewsComment(request.id, request.page, request.limit, request.order_by)
    }

    override suspend fun fetchTargetComment(
        news_id: Int,
        reply_id: Int,
        second_reply_id: Int
    ): TargetComment? {
        // May return null.
        return RemoteData.newsApi().getTargetComment(news_id, reply_id, second_reply_id)
    }

    override suspend fun realGetChildMore(commentUI: CommentUI?): ItemsResponse<Comment>? {
        // Uses jarApi rather than newsApi. A null commentUI or missing comment falls back to id 0
        // and offset 0. Each call asks for 5 children starting at the item's offset, so offset 10
        // requests up to 5 entries from position 10.
        return RemoteData.jarApi().getNewsCommentChild(commentUI?.comment?.id ?: 0, commentUI?.offset ?: 0, 5)
    }

    override suspend fun likeComment(commentId: Int, like: Int) {
        RemoteData.newsApi().likeComment(commentId, like)
    }

    override suspend fun likeCommentSub(commentId: Int, like: Int) {
        // Sub-comment likes hit the same endpoint as top-level likes.
        RemoteData.newsApi().likeComment(commentId, like)
    }

    override suspend fun sendReply(
        commentId: Int,
        content: String,
        replyTarget: ReplyTarget,
        uId: Int
    ): Comment {
        // The body carries only content and replyTarget.id and is sent under commentId.
        return RemoteData.newsApi().sendReply(commentId, CommentReply(content, replyTarget.id))
    }

    fun postComment(newsId: Int, body: CommentReply) {
        // newsId addresses the target, and body is sent as given. The created comment or failure
        // is observed through post.
        fetch({
            RemoteData.newsApi().sendReply(newsId, body)
        }, NewsCommentCallbackDispatch(this, 0)::invoke, NewsCommentCallbackDispatch(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createPostLiveEvent() = MutableLiveEvent<Result<Comment>>()

        @JvmStatic
        fun onPostCommentSuccess(vm: NewsCommentVm, it: Comment): Any {
            // Wraps the created comment in Result.Success on the event holder.
            vm._post.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onPostCommentError(vm: NewsCommentVm, it: Throwable): Any {
            // Errors are passed with _post to ViewModelUtils.postFailureEvent, the event
            // counterpart of postFailure.
            ViewModelUtils.postFailureEvent(it, vm._post)
            return Unit
        }
    }
}
