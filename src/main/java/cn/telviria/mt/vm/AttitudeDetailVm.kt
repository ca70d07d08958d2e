/*
 * Holds the state for an attitude detail screen: one item's detail, a paged list of grouped
 * comments and a comment count. Each is exposed as read-only LiveData or LiveEvent over a lazily
 * created mutable holder. getDetail and getList run API calls through fetch and pass the results
 * to callback objects. The companion's static helpers write results into the private holders, and
 * handleListResponse flattens comment groups into typed rows. initList and loadMore read orderBy
 * and orderType when they are called, so setOrder must run before initList for a new sort to
 * apply.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.bean.AttitudeCommentInGroup
import cn.telviria.mt.bean.AttitudeCommentUI
import cn.telviria.mt.bean.AttitudeItemDetail
import cn.telviria.mt.bean.AttitudeListRequest
import cn.telviria.mt.repo.RemoteData

class AttitudeDetailVm : BaseViewModel() {

//    评论的排序
    var orderBy = "hot"
//    用于反序的控制，获取分页数据而言，就是 desc 还是 asc
    var orderType = "desc"

    /**
     * Page counter starting at 1. initList resets it, loadMore pre-increments it, and a failed
     * later page rolls it back.
     */
    private var _page = 1

    /**
     * Each holder is built on first access through its lazy factory, so none exists until it is
     * read or written.
     */
    private val _detail: MutableLiveData<Result<AttitudeItemDetail>> by lazy(VmStaticCallDispatcher(18) as () -> MutableLiveData<Result<AttitudeItemDetail>>)
    private val _list: MutableLiveEvent<ListChange<AttitudeCommentUI>> by lazy(VmStaticCallDispatcher(19) as () -> MutableLiveEvent<ListChange<AttitudeCommentUI>>)
    private val _commentCnt: MutableLiveData<Int> by lazy(VmStaticCallDispatcher(20) as () -> MutableLiveData<Int>)

    val detail: LiveData<Result<AttitudeItemDetail>>
        get() = _detail
    val list: LiveEvent<ListChange<AttitudeCommentUI>>
        get() = _list
    val commentCnt: LiveData<Int>
        get() = _commentCnt

    fun setOrder(orderBy: String, orderType: String = "desc") {
        this.orderBy = orderBy
        this.orderType = orderType
    }

    fun initList(type: Int) {
        _page = 1
        getList(AttitudeListRequest(type, _page, 20, orderBy, orderType))
    }

    fun loadMore(type: Int) {
        // The pre-increment means the request already carries the next page. For example, when
        // _page is 1, page 2 is requested and _page becomes 2.
        getList(AttitudeListRequest(type, ++_page, 20, orderBy, orderType))
    }

    fun updateCommentCnt(cnt: Int) {
        _commentCnt.value = cnt
    }

    fun getDetail(attitudeId: Int, itemId: Int) {
        fetch({
            RemoteData.attitudeApi().getAttitudeDetail(attitudeId, itemId)
        }, AttitudeDetailCallback(this, 0)::invoke, AttitudeDetailCallback(this, 1)::invoke)
    }

    fun getList(request: AttitudeListRequest) {
        fetch({
            RemoteData.attitudeApi().getAttitudeCommentInGroup(
                request.attitudeId,
                request.page,
                request.limit,
                request.order_by
            )
        }, AttitudeDetailCallback(this, 2)::invoke, { e ->
            if (request.page > 1 && _page == request.page) _page--
            DialogResultDispatcher(23).invoke(e)
        })
    }

    companion object {
        @JvmStatic
        fun createDetailLiveData() = MutableLiveData<Result<AttitudeItemDetail>>()

        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<AttitudeCommentUI>>()

        @JvmStatic
        fun createCommentCntLiveData() = MutableLiveData<Int>()

        @JvmStatic
        fun handleDetailSuccess(vm: AttitudeDetailVm, it: AttitudeItemDetail): Any {
            vm._detail.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun handleDetailError(vm: AttitudeDetailVm, it: Throwable): Any {
            postFailure(it, vm._detail)
            return Unit
        }

        @JvmStatic
        fun handleListResponse(vm: AttitudeDetailVm, it: ItemsResponse<AttitudeCommentInGroup>): Any {
            val items = it.items
            // Each group becomes a header row (type 1), then one row per loaded reply (type 2),
            // then an optional "more" row (type 3) with no payload. The groups are flattened into
            // one list.
            val list = items.map { group ->
//            因为可能需要给一个回复更多的item
                ArrayList<AttitudeCommentUI>().apply {
                    add(AttitudeCommentUI(1, group))
                    group.replies?.forEach { child ->
                        add(AttitudeCommentUI(2, child))
                    }
                    // Null replies count as zero. For example, replys_num 5 with 2 loaded replies
                    // gives 4 rows: the header, 2 replies and a "more" row.
                    if (group.replys_num > (group.replies?.size ?: 0)) {
//                    如果子评论的数目大于已获取到的子评论，则显示查看更多子评论
                        add(
                            AttitudeCommentUI(
                                3,
                                null
                            )
                        )
                    }
                }
            }.flatten()
            // Chooses between Init and Append by the page counter when the response arrives. Page
            // 1 replaces the list, and any later page adds to it.
            if (vm._page == 1) {
                vm._list.setValue(ListChange.Init(list))
            } else {
                vm._list.setValue(ListChange.Append(list))
            }
            return Unit
        }

        @JvmStatic
        fun ignoreListError(e: Throwable): Any {
            return Unit
        }
    }
}
