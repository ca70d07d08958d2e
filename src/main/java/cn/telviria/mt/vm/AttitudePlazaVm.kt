/*
 * Loads the attitude plaza's tabs and a paged list of attitude groups from the remote attitude
 * API, and publishes them through two lazily created live events. _page holds the paging state:
 * initList resets it, loadMore advances it, and getList's error path rolls it back. The
 * companion's handlers fill the private events, replacing or appending by the page held when a
 * response arrives.
 */
package cn.telviria.mt.vm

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
import cn.telviria.mt.bean.AttitudeGroupInPlaza
import cn.telviria.mt.bean.AttitudePlazaListRequest
import cn.telviria.mt.bean.AttitudePlazaListType
import cn.telviria.mt.repo.RemoteData

class AttitudePlazaVm : BaseViewModel() {
    private val _tab by lazy(VmStaticCallDispatcher(25) as () -> MutableLiveEvent<Result<ItemsResponse<AttitudePlazaListType>>>)
    private val _list by lazy(VmStaticCallDispatcher(26) as () -> MutableLiveEvent<ListChange<AttitudeGroupInPlaza>>)
    val list: LiveEvent<ListChange<AttitudeGroupInPlaza>>
        get() = _list
    val tab: LiveEvent<Result<ItemsResponse<AttitudePlazaListType>>>
        get() = _tab
    /**
     * Last page requested. It starts at 1 and is shared by initList, loadMore, the error rollback
     * in getList and onListResponse.
     */
    private var _page = 1
    fun initList(type: Int) {
        _page = 1
        getList(AttitudePlazaListRequest(type, 1, 20))
    }

    /**
     * The prefix increment runs before the request is built, so with _page at 3 this asks for page
     * 4 with 20 items.
     */
    fun loadMore(type: Int) = getList(AttitudePlazaListRequest(type, ++_page, 20))

    fun getList(request: AttitudePlazaListRequest) {
        fetch(
            {
                RemoteData.attitudeApi()
                    .getPlazaList(request.type, request.page, request.limit)
            },
            AttitudePlazaCallback(this, 0)::invoke,
            { e ->
                if (request.page > 1 && _page == request.page) {
                    _page--
                }
                DialogResultDispatcher(28).invoke(e)
            }
        )
    }

    fun getTab() {
        fetch({ RemoteData.attitudeApi().getTab() }, AttitudePlazaCallback(this, 1)::invoke, AttitudePlazaCallback(this, 2)::invoke)
    }

    companion object {
        @JvmStatic
        fun createTabEvent() = MutableLiveEvent<Result<ItemsResponse<AttitudePlazaListType>>>()

        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<AttitudeGroupInPlaza>>()

        @JvmStatic
        fun onListResponse(vm: AttitudePlazaVm, it: ItemsResponse<AttitudeGroupInPlaza>): Any {
            // Reads _page when the response arrives, not the request's page. Page 1 replaces the
            // whole list and any later page is appended.
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(it.items)
            } else {
                vm._list.value = ListChange.Append(it.items)
            }
            return Unit
        }

        @JvmStatic
        fun onListError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onTabResponse(vm: AttitudePlazaVm, it: ItemsResponse<AttitudePlazaListType>): Any {
            vm._tab.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onTabError(vm: AttitudePlazaVm, it: Throwable): Any {
            ViewModelUtils.postFailureEvent(it, vm._tab)
            return Unit
        }
    }
}
