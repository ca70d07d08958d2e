/*
 * Loads an attitude group's detail and a paged list of its items from the remote attitude API, and
 * exposes them with a comment count as read-only observables. Paging state lives in _page.
 * initList resets it to 1, and loadMore increments it before requesting. The list response handler
 * checks it to choose between replacing the list (Init) and appending to it (Append). Sort order
 * sits in orderBy and orderType and only affects the next initList or loadMore, so setOrder must
 * come before them.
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
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.AttitudeGroupDetail
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.bean.AttitudeListRequest
import cn.telviria.mt.repo.RemoteData

class AttitudeGroupVm : BaseViewModel() {
    /**
     * All three backing observables are created lazily on first access through
     * VmStaticCallDispatcher, and the public getters expose them only as read-only types.
     */
    private val _detail by lazy(VmStaticCallDispatcher(21) as () -> MutableLiveEvent<Result<AttitudeGroupDetail>>)
    private val _list by lazy(VmStaticCallDispatcher(22) as () -> MutableLiveEvent<ListChange<AttitudeItemInGroup>>)
    private val _commentCnt by lazy(VmStaticCallDispatcher(23) as () -> MutableLiveData<Int>)
    /**
     * One-based page counter shared by initList, loadMore, the error path in getList and
     * onGroupListResponse.
     */
    private var _page = 1
    var orderBy = "score"
    var orderType = "desc"
    val detail: LiveEvent<Result<AttitudeGroupDetail>>
        get() = _detail
    val list: LiveEvent<ListChange<AttitudeItemInGroup>>
        get() = _list
    val commentCnt: LiveData<Int>
        get() = _commentCnt

    fun getGroupDetail(attitudeId: Int) {
        fetch({
            RemoteData.attitudeApi().getAttitudeGroupDetail(attitudeId)
        }, AttitudeGroupCallback(this, 1)::invoke, AttitudeGroupCallback(this, 2)::invoke)
    }

    fun initList(type: Int) {
        _page = 1
        // Page size is fixed at 20; after initList and two loadMore calls the request asks for
        // page 3 with limit 20.
        val req = AttitudeListRequest(type, _page, 20, orderBy, orderType)
        getList(req)
    }

    fun loadMore(type: Int) {
        // Raised before the request is sent, which is why the error handler in getList may have to
        // roll it back.
        _page++
        val req = AttitudeListRequest(type, _page, 20, orderBy, orderType)
        getList(req)
    }

    fun setOrder(orderBy: String, orderType: String = "desc") {
        this.orderBy = orderBy
        this.orderType = orderType
    }

    fun updateCommentCnt(cnt: Int) {
        // Setting value directly, as with any MutableLiveData, has to happen on the main thread.
        _commentCnt.value = cnt
    }

    /**
     * Moves _page back only when a later page fails, so Init or Append follows the stored counter,
     * not request.page.
     */
    fun getList(request: AttitudeListRequest) {
        fetch({
            RemoteData.attitudeApi().getAttitudeList(
                request.attitudeId, request.page, request.limit, request.order_by
                , request.order_type
            )
        }, AttitudeGroupCallback(this, 0)::invoke, { e ->
            if (request.page > 1 && _page == request.page) _page--
            DialogResultDispatcher(24).invoke(e)
        })
    }

    companion object {
        @JvmStatic
        fun createDetailEvent() = MutableLiveEvent<Result<AttitudeGroupDetail>>()

        @JvmStatic
        fun createGroupListEvent() = MutableLiveEvent<ListChange<AttitudeItemInGroup>>()

        @JvmStatic
        fun createCommentCntLiveData() = MutableLiveData<Int>()

        @JvmStatic
        fun onGroupDetailSuccess(vm: AttitudeGroupVm, rsp: AttitudeGroupDetail): Any {
            vm._detail.value = Result.Success(rsp)
            return Unit
        }

        @JvmStatic
        fun onGroupDetailError(vm: AttitudeGroupVm, e: Throwable): Any {
            // The failure goes through ViewModelUtils to the same detail event that carries
            // successes.
            ViewModelUtils.postFailureEvent(e, vm._detail)
            return Unit
        }

        @JvmStatic
        fun onGroupListResponse(vm: AttitudeGroupVm, rsp: ItemsResponse<AttitudeItemInGroup>): Any {
            // Page 1 replaces the whole list, and any later page is appended to what observers
            // already hold.
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(rsp.items)
            } else {
                vm._list.value = ListChange.Append(rsp.items)
            }
            return Unit
        }

        @JvmStatic
        fun onGroupListError(e: Throwable): Any {
            // list load failures are ignored
            return Unit
        }
    }
}
