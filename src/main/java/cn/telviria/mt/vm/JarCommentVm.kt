/*
 * Loads, likes and posts comments on a jar through RemoteData.jarApi(), turning each JarCommentNew
 * response into the shared Comment model that the BaseCommentVm overrides return. The suspend
 * overrides call the API directly and return converted results, while sendComment starts a fetch
 * and leaves its outcome to callback objects built from the reply target and this view model. The
 * companion functions sendCommentSuccess and sendCommentError write a result or a failure into the
 * lazily created _sendComment event, which is exposed read-only as sendComment.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.postFailureEvent
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentListRequest
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.JarCommentNew
import cn.telviria.mt.bean.JarCommentUI
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarSendCommentRequest
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class JarCommentVm : BaseCommentVm() {

    private val _sendComment by lazy(VmGetterDispatchTwo(28) as () -> MutableLiveEvent<Result<JarCommentNew>>)

    val sendComment: LiveEvent<Result<JarCommentNew>>
        get() = _sendComment

    /**
     * Copies a JarCommentNew field by field into a Comment: old.id fills both leading positional
     * slots, jar_id becomes news_id, and the attitude and score fields are left null because the
     * jar payload has no such data.
     */
    fun convert(old: JarCommentNew, replies: List<Comment>?): Comment {
        return Comment(
            old.id,
            old.id,
            attitude_id = null,
            attitude_item_id = null,
            uid = old.identify_id,
            score = null,
            content = old.content,
            like = old.like,
            replys_num = old.replys_num,
            created_at = old.created_at,
            attitude_item = null,
            replies = replies,
            user = old.identify,
            reply_user = old.reply_user,
            is_like = old.is_like,
            news_id = old.jar_id,
        )
    }

    /**
     * This subclass has no lookup for a target comment, so the call yields null.
     */
    override suspend fun fetchTargetComment(
        id: Int,
        reply_id: Int,
        second_reply_id: Int
    ): TargetComment? {
        return null
    }

    /**
     * Keeps the server's order and builds two levels: each top-level item carries its converted
     * child_replies, and each child is converted with null replies, so any deeper nesting is
     * dropped.
     */
    override suspend fun fetchComment(request: CommentListRequest): ItemsResponse<Comment> {
        return ItemsResponse(RemoteData.jarApi().getCommentNew(request.subId, request.id, request.page, request.limit).items.map { event ->
            val child = event.child_replies?.map { event1 -> convert(event1, null) }
            convert(event, child)
        })
    }


    /**
     * Sub-comment likes use the same endpoint and body as top-level likes.
     */
    override suspend fun likeCommentSub(commentId: Int, like: Int) {
        likeComment(commentId, like)
    }

    override suspend fun likeComment(commentId: Int, like: Int) {
        // The like is sent under the identity in JarManager.tempId, with the like value passed
        // through unchanged.
        RemoteData.jarApi().likeComment(commentId, JarLikePostBody(JarManager.tempId.id, like))
    }

    /**
     * A null item sends id 0 and offset 0, and the count is fixed at 5. For example, an item with
     * offset 10 requests 5 children starting from offset 10.
     */
    override suspend fun realGetChildMore(item: CommentUI?): ItemsResponse<Comment> {
        return ItemsResponse(
            RemoteData.jarApi().getCommentChild(item?.comment?.id ?: 0, item?.offset ?: 0, 5).items.map {
                val child = it.child_replies?.map { event1 -> convert(event1, null) }
                convert(it, child)
            }
        )
    }

    override suspend fun sendReply(
        commentId: Int,
        content: String,
        replyTarget: ReplyTarget,
        uId: Int
    ): Comment {
        // The commentId argument is sent as jar_id and replyTarget.id as reply_id, and the
        // returned comment is converted with no replies.
        return convert(
            RemoteData.jarApi().sendCommentNew(
                JarSendCommentRequest(
                    identify_id = JarManager.tempId.id,
                    jar_id = commentId,
                    content = content,
                    reply_id = replyTarget.id,
                )
            ), null
        )
    }

    fun sendComment(
        request: JarSendCommentRequest,
        replyTarget: ReplyTarget,
    ) {
        // Unlike sendReply, this does not suspend or return a comment; the request runs inside
        // fetch, and the result reaches the caller only through the sendComment event.
        fetch({ RemoteData.jarApi().sendCommentNew(request) }, ContinuationDispatcher(7, replyTarget, this)::invoke, LambdaDispatcher(this, 9)::invoke)
    }

    companion object {
        @JvmStatic
        fun createSendCommentEvent() = MutableLiveEvent<Result<JarCommentNew>>()

        @JvmStatic
        fun sendCommentSuccess(replyTarget: ReplyTarget, vm: JarCommentVm, it: JarCommentNew): Any {
            val comment: JarCommentUI
            // reply level is capped at 2
            val commentLevel: Int = minOf(replyTarget.level + 1, 2)

            comment = JarCommentUI(commentLevel, it)
            val pos = replyTarget.pos

            vm._sendComment.value = Result.Success(
                it
            )
            return Unit
        }

        @JvmStatic
        fun sendCommentError(vm: JarCommentVm, it: Throwable): Any {
            // The error is wrapped into the same event that carries successful sends, so observers
            // of sendComment see both outcomes.
            postFailureEvent(it, vm._sendComment)
            return Unit
        }
    }
}
