package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.AttitudeMineItem
import cn.telviria.mt.bean.AttitudeMineRequest
import cn.telviria.mt.repo.RemoteData

class AttitudeMineVm : BaseViewModel() {
    private val _list by lazy { MutableLiveEvent<ListChange<AttitudeMineItem>>() }
    private var _page = 1

    fun getList(): LiveEvent<ListChange<AttitudeMineItem>> = _list

    private fun onMineListResponse(rsp: ItemsResponse<AttitudeMineItem>) {
        // Page 1 replaces the list and later pages append, judged by the counter when the response
        // arrives.
        if (_page == 1) {
            _list.value = ListChange.Init(rsp.items)
        } else {
            _list.value = ListChange.Append(rsp.items)
        }
    }

    private fun onMineListError(e: Throwable) {
        // list load failures are ignored
    }

    fun initList(type: Int) {
        _page = 1
        // The type ends up as the uid argument in getList.
        val req = AttitudeMineRequest(type, _page, 20)
        getList(req)
    }

    private fun onLikeSuccess(unit: Unit) {

    }

    private fun onLikeError(error: Throwable) {

    }

    /**
     * Both result handlers are empty, so this changes no state here.
     */
    fun like(commentId: Int, like: Int) {
        fetch(
            { RemoteData.attitudeApi().likeCommentSub(commentId, like) },
            ::onLikeSuccess,
            ::onLikeError
        )
    }

    fun loadMore(type: Int) {
        // Advances first, so the first call after initList fetches page 2.
        _page++
        val req = AttitudeMineRequest(type, _page, 20)
        getList(req)
    }

    fun getList(request: AttitudeMineRequest) {
        fetch({
            RemoteData.attitudeApi().getMyAttitude(request.uid, request.page, request.limit)
        }, ::onMineListResponse, ::onMineListError)
    }
}
