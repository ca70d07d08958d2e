/*
 * Keeps a paged comment list with nested replies and flattens each server page into typed rows for
 * a list adapter. Subclasses supply the suspend calls for the list, the target lookup, extra child
 * replies, replying and liking. The public methods run these calls through fetch, and the
 * companion functions update listAll and post ListChange, insert and delete events. initList
 * resets the page counter to 1 and loadMore raises it, so a list starts with initList. On page 1,
 * getList can also fetch a target reply, which onListLoaded moves to the top of the list.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentListRequest
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.adapter.CommentCallbackFunction
import kotlinx.coroutines.async

/**
 * Rows built here use type 1 for a top-level comment and type 2 for a reply. Type 3 marks replies
 * not yet loaded; it carries replys_num as allComment and the loaded count as offset.
 */
abstract class BaseCommentVm : BaseViewModel() {

    /** 排序方式 */
    var orderBy = "hot"

    /** 当前页 */
    private var _page = 1

    /** 列表 UI 数据 */
    var listAll: MutableList<CommentUI> = mutableListOf()

    /** 通过 id 找到的相关评论 */
    var fetchTarget: TargetComment? = null

    /**
     * Created lazily on first access by the given initializer. It carries the Init, Append and Add
     * changes for the whole list.
     */
    private val _list: MutableLiveEvent<ListChange<CommentUI>> by lazy(VmStaticCallDispatcher(28) as () -> MutableLiveEvent<ListChange<CommentUI>>)

    /**
     * Pairs the loaded child reply rows with the position of the row that asked for them. The rows
     * are null when no response came back.
     */
    private val _insertItems = MutableLiveEvent<Pair<List<CommentUI>?, Int>>()

    val insertItems: LiveEvent<Pair<List<CommentUI>?, Int>> = _insertItems

    /**
     * Both delete calls report here: the row position on success and -1 on failure.
     */
    private val _deleteCommentState: MutableLiveEvent<Int> by lazy(VmStaticCallDispatcher(29) as () -> MutableLiveEvent<Int>)

    val deleteCommentState: LiveEvent<Int>
        get() = _deleteCommentState

    /**
     * For each comment in order, adds the top-level row, then its embedded replies as type 2 rows,
     * then a type 3 row when replys_num is larger than the embedded count. When this comment is
     * the target's reply, its second_reply is moved to sit right under it. Example: replies [r1,
     * r2, r3], replys_num 10 and second_reply r2 give [C, r2, r1, r3, more(allComment 10, offset
     * 3)].
     */
    private fun flatMap(items: List<Comment>, target: TargetComment?): List<CommentUI> {
        return buildList {
            items.forEach { comment ->
                val queue = mutableListOf<CommentUI>()
                queue.add(CommentUI(type = 1, comment = comment))
                val targetSecond = if (target != null && comment.id == target.reply.id) {
                    target.second_reply
                } else {
                    null
                }
                // pos points at the top-level row (0), so the pinned reply lands at index 1, ahead
                // of the other replies.
                var pos = queue.lastIndex

                comment.replies?.forEach { item ->
                    val secondReply = targetSecond
                    if (secondReply != null) {
                        // The target reply is skipped here so that it appears only once, at its
                        // pinned slot.
                        if (secondReply.id != item.id) {
                            queue.add(CommentUI(type = 2, comment = item))
                        }
                    } else {
                        queue.add(CommentUI(type = 2, comment = item))
                    }
                }

                // The target reply is added even when it is not among the embedded replies.
                targetSecond?.let {
                    val commentUI = CommentUI(type = 2, comment = it)
                    queue.add(++pos, commentUI)
                }

                // Counts only embedded replies; the pinned reply does not change offset.
                if (comment.replys_num > (comment.replies?.size ?: 0)) {
                    queue.add(
                        CommentUI(
                            type = 3,
                            comment = comment,
                            allComment = comment.replys_num,
                            offset = comment.replies?.size ?: 0
                        )
                    )
                }
                addAll(queue)
            }
        }
    }

    /**
     * Returns true only for the first page with a positive reply_id or second_reply_id. initList
     * defaults both to -1, so plain loads skip the target lookup.
     */
    private fun hasTarget(request: CommentListRequest): Boolean {
        return request.page == 1
                && (request.reply_id > 0 || request.second_reply_id > 0)
    }

    val list: LiveEvent<ListChange<CommentUI>>
        get() = _list

    /**
     * uId defaults to 0; reply passes none.
     */
    abstract suspend fun sendReply(
        commentId: Int,
        content: String,
        replyTarget: ReplyTarget,
        uId: Int = 0
    ): Comment

    /**
     * The result and any error go to callbacks built from replyTarget and this view model.
     */
    fun reply(commentId: Int, content: String, replyTarget: ReplyTarget) {
        fetch(
            block = { sendReply(commentId, content, replyTarget) },
            onSuccess = ContinuationDispatcher(4, replyTarget, this)::invoke,
            onError = CommonVmCallback(1)::invoke
        )
    }

    /**
     * May return null; getList stores the result in fetchTarget as it is.
     */
    abstract suspend fun fetchTargetComment(id: Int, reply_id: Int, second_reply_id: Int): TargetComment?

    fun initList(id: Int, subId: Int, reply_id: Int = -1, second_reply_id: Int = -1) {
        // Starts the counter over so that no earlier load-more carries into the new list. The page
        // size is fixed at 20.
        _page = 1
        getList(CommentListRequest(id, 1, 20, subId, orderBy, reply_id = reply_id, second_reply_id = second_reply_id))
    }

    fun loadMore(id: Int, subId: Int) {
        // Raised before the request is made. getList lowers it again if this page fails, so the
        // next loadMore retries the same page. No reply ids are passed here.
        _page++
        getList(CommentListRequest(id, _page, 20, subId, orderBy))
    }

    abstract suspend fun realGetChildMore(
        item: CommentUI?
    ) : ItemsResponse<Comment>?

    abstract suspend fun fetchComment(request: CommentListRequest): ItemsResponse<Comment>

    open fun getChildMore(item: CommentUI?, position: Int) {
        fetch(
            block = {
                val fetchComment = async { realGetChildMore(item) }
                fetchComment.await()
            },
            onSuccess = CommentCallbackFunction(item, this, position)::invoke
        )
    }

    abstract suspend fun likeComment(commentId: Int, like: Int)

    /**
     * Same flow as like, but through likeCommentSub.
     */
    fun likeSub(commentId: Int, like: Int) {
        fetch(
            block = { likeCommentSub(commentId, like) },
            onSuccess = DialogResultDispatcher(29)::invoke,
            onError = CommonVmCallback(2)::invoke
        )
    }

    fun like(commentId: Int, like: Int) {
        fetch(
            block = { likeComment(commentId, like) },
            onSuccess = CommonVmCallback(3)::invoke,
            onError = CommonVmCallback(4)::invoke
        )
    }

    abstract suspend fun likeCommentSub(commentId: Int, like: Int)

    /**
     * Only stores the value. It takes effect on the next initList or loadMore, which read orderBy
     * when they build the request.
     */
    fun setOrder(orderBy: String) {
        this.orderBy = orderBy
    }

    /**
     * The list is awaited first, so a failed list never starts the target lookup. The response is
     * then paired with the target comment.
     */
    fun getList(request: CommentListRequest) {
        fetch(
            block = {
                val fetchComment = async { this@BaseCommentVm.fetchComment(request) }
                val response = try {
                    fetchComment.await()
                } catch (e: Throwable) {
                    // Undoes the raise from loadMore only if the counter still matches this
                    // request; page 1 is never rolled back. Example: _page 3 with a failed request
                    // for page 3 leaves _page at 2.
                    if (request.page > 1 && _page == request.page) _page--
                    throw e
                }
                response to run {
                    // Without a target in this request, the earlier fetchTarget is returned
                    // unchanged. Later pages of the same list therefore still carry it.
                    if (hasTarget(request)) {
                        fetchTarget = async {
                            fetchTargetComment(request.id, request.reply_id, request.second_reply_id)
                        }.await()
                    }
                    fetchTarget
                }
            },
            onSuccess = ContinuationDispatcher(3, request, this)::invoke,
            onError = CommonVmCallback(0)::invoke
        )
    }

    /**
     * The position is passed through untouched to deleteCommentState.
     */
    fun deleteComment(replyId: String, position: Int) {
        fetch(
            block = { RemoteData.newsApi().deleteComment(replyId) },
            onSuccess = BaseCommentPositionCallback(this, position, 0)::invoke,
            onError = BaseCommentCallback(this, 1)::invoke
        )
    }

    fun deleteJarComment(replyId: String, identifyId: Int, position: Int) {
        fetch(
            block = { RemoteData.newsApi().deleteJarComment(replyId, identifyId) },
            onSuccess = BaseCommentPositionCallback(this, position, 1)::invoke,
            onError = BaseCommentCallback(this, 0)::invoke
        )
    }

    companion object {
        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<CommentUI>>()

        @JvmStatic
        fun createDeleteCommentState() = MutableLiveEvent<Int>()

        /**
         * A reply to a level-0 comment becomes level 1 at the same pos. Deeper replies are capped
         * at level 2 and placed at pos + 1. Example: level 1 at pos 4 gives a level 2 row at pos
         * 5.
         */
        @JvmStatic
        fun onReplyAdded(target: ReplyTarget, vm: BaseCommentVm, comment: Comment): Any {
            // 计算目标层级：二级回复默认加在二级评论之后
            val targetLevel = minOf(target.level + 1, 2)
            val commentUI = CommentUI(targetLevel, comment)

            // 确定插入位置：如果是二级回复，则插在二级评论下方
            val targetPos = if (targetLevel == 2) target.pos + 1 else target.pos

            vm._list.value = ListChange.Add(commentUI, targetPos)
            vm.listAll.add(commentUI)
            // Each companion callback returns Unit typed as Any.
            return Unit
        }

        /**
         * Ignores the error; no state changes.
         */
        @JvmStatic
        fun onReplyError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onListLoaded(
            request: CommentListRequest,
            vm: BaseCommentVm,
            comments: Pair<ItemsResponse<Comment>, TargetComment?>
        ): Any {
            // Copied into a mutable list so the target reply can be removed and put back at the
            // front.
            var items = comments.first.items.toMutableList()
            val targetComment = comments.second
            if (targetComment != null) {
                // Drops the target reply from the server page on any page, so it is never listed
                // twice.
                items = items.filterNot {
                    it.id == targetComment.reply.id
                }.toMutableList()
            }
            // Only page 1 gets the target reply, at index 0.
            if (request.page == 1 && targetComment != null) {
                items.add(0, targetComment.reply)
            }
            val itemsToAdd = vm.flatMap(items, targetComment)
            // Branches on the view model's current page, not on the request's page. Page 1
            // replaces listAll and posts Init; later pages append and post Append.
            if (vm._page == 1) {
                vm.listAll = itemsToAdd.toMutableList()
                vm._list.value = ListChange.Init(itemsToAdd)
            } else {
                vm.listAll.addAll(itemsToAdd)
                vm._list.value = ListChange.Append(itemsToAdd)
            }
            return Unit
        }

        @JvmStatic
        fun onListError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onLikeError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onLikeSubDone(unit: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onChildMoreLoaded(
            item: CommentUI?,
            vm: BaseCommentVm,
            moreItemPos: Int,
            response: ItemsResponse<Comment>?
        ): Any {
            item?.let {
                // Advances the count of replies already shown. Example: offset 3 with 10 fetched
                // becomes 13. A null item or response leaves it unchanged.
                it.offset = (it.offset ?: 0) + (response?.items?.size ?: 0)
            }
            val items = response?.items?.map { CommentUI(type = 2, comment = it) }
            val pair = items to moreItemPos
            // Observers receive the new reply rows and the position of the row that requested
            // them.
            vm._insertItems.value = pair
            return Unit
        }

        @JvmStatic
        fun onLikeSubError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onLikeDone(unit: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onCommentDeleteError(vm: BaseCommentVm, error: Throwable): Any {
            // -1 tells observers that the delete failed.
            vm._deleteCommentState.value = -1
            return Unit
        }

        @JvmStatic
        fun onCommentDeleted(vm: BaseCommentVm, position: Int, u: Unit): Any {
            // On success, observers receive the position of the deleted row.
            vm._deleteCommentState.value = position
            return Unit
        }

        /**
         * Same failure report as the regular delete.
         */
        @JvmStatic
        fun onJarCommentDeleteError(vm: BaseCommentVm, error: Throwable): Any {
            vm._deleteCommentState.value = -1
            return Unit
        }

        /**
         * Same success report as the regular delete.
         */
        @JvmStatic
        fun onJarCommentDeleted(vm: BaseCommentVm, position: Int, u: Unit): Any {
            vm._deleteCommentState.value = position
            return Unit
        }
    }
}
