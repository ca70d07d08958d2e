/*
 * Loads the visit history list page by page, 20 items per request, and publishes each page as a
 * list change event. initList restarts at page 1, and loadMore advances _page before it requests.
 * The third fetch block steps _page back so that a failed page can be requested again.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.SimpleListRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.ListChange.Append
import cn.telviria.mt.base.util.ListChange.Init
import cn.telviria.mt.bean.VisitItem
import cn.telviria.mt.bean.VisitResponse
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class VisitHistoryVm : BaseViewModel() {

    private var _page = 1
    private val _list by lazy(VmGetterDispatchThree(29) as () -> MutableLiveEvent<ListChange<VisitItem>>)
    val list: LiveEvent<ListChange<VisitItem>>
        get() = _list

    fun initList() {
        _page = 1
        getList(SimpleListRequest(_page, 20))
    }


    fun loadMore() {
        getList(SimpleListRequest(++_page, 20))
    }

     fun getList(request: SimpleListRequest) {
        fetch({
            RemoteData.visitApi().getVisitHistoryList(request.page, request.limit)
        }, LambdaDispatcher(this, 12)::invoke, {
            // Steps back only for a still-current page above 1. With _page 2, loadMore asks for 3,
            // and rolling back to 2 makes the next loadMore ask for 3 again. If initList reset
            // _page meanwhile, it is left alone.
            if (request.page > 1 && request.page == _page) _page--
        })
    }

    companion object {
        @JvmStatic
        fun newListEvent() = MutableLiveEvent<ListChange<VisitItem>>()

        @JvmStatic
        fun onListLoaded(vm: VisitHistoryVm, it: VisitResponse): Any {
            // Init or Append is chosen from _page when the response arrives, not from the
            // request's page.
            if (vm._page == 1) {
                vm._list.value = Init(it.items)
            } else {
                vm._list.value = Append(it.items)
            }
            return Unit
        }
    }
}
