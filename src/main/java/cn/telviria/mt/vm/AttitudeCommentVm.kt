/*
 * Loads comments for an attitude, 20 per page, sorted by orderBy. Each comment becomes several UI
 * rows: the comment, its replies, and a "see more" row when the server counts more replies than it
 * sent. Page 1 publishes a fresh list, and later pages publish an append. initList resets to page
 * 1, and loadMore increments the page before requesting. setOrder only stores the sort, so it
 * applies from the next request.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.AttitudeCommentInGroup
import cn.telviria.mt.bean.AttitudeCommentUI
import cn.telviria.mt.bean.AttitudeListRequest
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class AttitudeCommentVm : BaseViewModel() {

    var orderBy = "hot"
    var orderType = "desc"

    /**
     * handleListResponse reads this value to choose between replacing the list and appending to
     * it.
     */
    private var _page = 1
    private val _list by lazy(VmStaticCallDispatcher(17) as () -> MutableLiveEvent<ListChange<AttitudeCommentUI>>)
    val list: LiveEvent<ListChange<AttitudeCommentUI>> get() = _list

    fun initList(type: Int) {
        _page = 1
        getList(
            AttitudeListRequest(
                type,
                _page,
                20,
                order_by = orderBy,
                order_type = orderType
            )
        )
    }


    /**
     * _page is incremented before the request and moved back if that page fails.
     */
    fun loadMore(type: Int) {
        getList(
            AttitudeListRequest(
                type,
                ++_page,
                20,
                order_by = orderBy,
                order_type = orderType
            )
        )
    }

    fun setOrder(orderBy: String, orderType: String = "desc") {
        this.orderBy = orderBy
        this.orderType = orderType
    }

    fun getList(request: AttitudeListRequest) {
        // On failure, the page is stepped back only when it is above 1 and is still the latest one
        // requested, so a stale failure cannot undo a newer loadMore; for example, with _page at 3
        // and page 3 failing, _page becomes 2.
        fetch({
            RemoteData.attitudeApi().getAttitudeCommentInGroup(
                request.attitudeId,
                request.page,
                request.limit,
                request.order_by
            )
        }, LambdaDispatcher(this, 7)::invoke, { e ->
            if (request.page > 1 && _page == request.page) _page--
            DialogResultDispatcher(22).invoke(e)
        })
    }

    companion object {
        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<AttitudeCommentUI>>()

        @JvmStatic
        fun handleListResponse(vm: AttitudeCommentVm, rsp: ItemsResponse<AttitudeCommentInGroup>): Any {
            val parentList = rsp.items
            val listChange = mutableListOf<AttitudeCommentUI>()
            // 1：评论，2：回复，3：查看更多回复
            for (i in parentList) {
                val itemList = mutableListOf<AttitudeCommentUI>()
                val comment = AttitudeCommentUI(1, i)
                itemList.add(comment)
                val childList = i.replies?.map { reply ->
                    AttitudeCommentUI(
                        2,
                        reply
                    )
                }
                if (childList != null) {
                    itemList.addAll(childList)
                }

                // For example, replys_num 5 with 2 replies sent adds a see-more row; null replies
                // count as 0.
                if (i.replys_num > (i.replies?.size ?: 0)) {
                    itemList.add(AttitudeCommentUI(3, null))
                }
                listChange.addAll(itemList)
            }
            // This decision uses the current _page, not the page of the response being handled.
            if (vm._page == 1) {
                // init
                vm._list.setValue(ListChange.Init(listChange))
            } else {
                // loadmore
                vm._list.setValue(ListChange.Append(listChange))
            }
            return Unit
        }

        @JvmStatic
        fun ignoreListError(e: Throwable): Any {
            // 加载失败时忽略
            return Unit
        }
    }
}
