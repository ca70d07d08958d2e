package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.AttitudeGroupDetail
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.bean.AttitudeListRequest
import cn.telviria.mt.repo.RemoteData

/**
 * Pages are 1-based: page 1 replaces the shown list, and each later page is appended to it.
 */
class AttitudeGroupVm : BaseViewModel() {
    private val _detail by lazy { MutableLiveEvent<Result<AttitudeGroupDetail>>() }
    private val _list by lazy { MutableLiveEvent<ListChange<AttitudeItemInGroup>>() }
    private val _commentCnt by lazy { MutableLiveData<Int>() }
    private var _page = 1
    var orderBy = "score"
    var orderType = "desc"
    fun getDetail(): LiveEvent<Result<AttitudeGroupDetail>> = _detail
    fun getList(): LiveEvent<ListChange<AttitudeItemInGroup>> = _list
    fun getCommentCnt(): LiveData<Int> = _commentCnt
    private fun onGroupDetailSuccess(rsp: AttitudeGroupDetail) {
        _detail.value = Result.Success(rsp)
    }

    private fun onGroupDetailError(e: Throwable) {
        ViewModelUtils.postFailureEvent(e, _detail)
    }

    private fun onGroupListResponse(rsp: ItemsResponse<AttitudeItemInGroup>) {
        // The page counter is read when the response arrives, not when the request was sent.
        if (_page == 1) {
            _list.value = ListChange.Init(rsp.items)
        } else {
            _list.value = ListChange.Append(rsp.items)
        }
    }

    private fun onGroupListError(e: Throwable) {
        // list load failures are ignored
    }

    fun getGroupDetail(attitudeId: Int) {
        fetch({
            RemoteData.attitudeApi().getAttitudeGroupDetail(attitudeId)
        }, ::onGroupDetailSuccess, ::onGroupDetailError)
    }

    fun initList(type: Int) {
        _page = 1
        val req = AttitudeListRequest(type, _page, 20, orderBy, orderType)
        getList(req)
    }

    fun loadMore(type: Int) {
        // Advances before requesting, so the first loadMore after initList asks for page 2.
        _page++
        val req = AttitudeListRequest(type, _page, 20, orderBy, orderType)
        getList(req)
    }

    /**
     * Only stores the order. It applies from the next initList or loadMore, and initList is needed
     * to restart from page 1.
     */
    fun setOrder(orderBy: String, orderType: String = "desc") {
        this.orderBy = orderBy
        this.orderType = orderType
    }

    fun updateCommentCnt(cnt: Int) {
        _commentCnt.value = cnt
    }

    /**
     * Leaves _page alone, so Init or Append follows the stored counter, not request.page.
     */
    fun getList(request: AttitudeListRequest) {
        fetch({
            RemoteData.attitudeApi().getAttitudeList(
                request.attitudeId, request.page, request.limit, request.order_by
                , request.order_type
            )
        }, ::onGroupListResponse, ::onGroupListError)
    }
}
