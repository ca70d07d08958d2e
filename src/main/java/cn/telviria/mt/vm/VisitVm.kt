/*
 * Drives a visitor screen: it fetches the visit switch, sends switch changes, marks visits read
 * and pages through the visitor list 20 at a time. Status, limit and the list are exposed
 * read-only, and only this class and its companion functions write them. Paging follows a fixed
 * rule: loadMore pre-increments _page, and the third fetch block rolls it back for a still-current
 * page above 1.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import cn.telviria.mt.bean.VisitSwitch
import cn.telviria.mt.repo.RemoteData

class VisitVm : BaseViewModel() {
    private var _page = 1

    private val _status by lazy(ServiceSupplier(0) as () -> MutableLiveData<Boolean>)
    val status: LiveData<Boolean>
        get() = _status


    private val _limit by lazy(ServiceSupplier(1) as () -> MutableLiveData<Int>)
    val limit: LiveData<Int>
        get() = _limit

    private val _list by lazy(ServiceSupplier(2) as () -> MutableLiveEvent<ListChange<VisitItem>>)
    val list: LiveEvent<ListChange<VisitItem>>
        get() = _list


    fun getVisitSwitch() {
        fetch({
            RemoteData.visitApi().getSwitch()
        }, VisitCallback(this, 1)::invoke, {

        })
    }

    fun initList() {
        _page = 1
        getList(SimpleListRequest(_page, 20))

    }

    fun loadMore() {
        getList(SimpleListRequest(++_page, 20))
    }

    fun postVisitRead() {
        fetch({
            RemoteData.visitApi().postVisitRead()
        }, {

        }, {

        })
    }


    fun postVisitSwitch(switch: Boolean) {
        fetch({
            RemoteData.visitApi().postSwitch(
                VisitSwitch(
                    when (switch) {
                        // The API takes the switch as an integer, 1 for on and 0 for off.
                        true -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                )
            )
        }, {
            // Status is set from the requested value rather than read back from the server.
            _status.value = switch
        }, {

        })
    }

    fun getList(request: SimpleListRequest) {
        fetch({
            RemoteData.visitApi().getVisitorList(request.page, request.limit)
        }, VisitCallback(this, 0)::invoke, {
            // Skips the rollback on page 1, and when initList has reset _page since this request
            // was sent.
            if (request.page > 1 && request.page == _page) {
                _page--
            }
        })
    }

    companion object {
        @JvmStatic
        fun newStatusData() = MutableLiveData<Boolean>()

        @JvmStatic
        fun newLimitData() = MutableLiveData<Int>()

        @JvmStatic
        fun newListEvent() = MutableLiveEvent<ListChange<VisitItem>>()

        @JvmStatic
        fun onVisitSwitchLoaded(vm: VisitVm, it: VisitSwitch): Any {
            // Any value other than 1 counts as off.
            vm._status.value = it.switch == 1
            return Unit
        }

        @JvmStatic
        fun onVisitorListLoaded(vm: VisitVm, it: VisitResponse): Any {
            // Init versus Append follows _page at the time the response arrives.
            if (vm._page == 1) {
                vm._list.value = Init(it.items)
                // The limit is refreshed only with the first page, and appended pages leave it
                // unchanged.
                vm._limit.value = it.max_limit
            } else {
                vm._list.value = Append(it.items)
            }
            return Unit
        }
    }
}
