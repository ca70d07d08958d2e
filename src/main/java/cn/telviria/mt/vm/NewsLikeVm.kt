/*
 * Pages through the users who liked a news item, 20 per page, and emits each page as a ListChange
 * event. _page tracks the page last asked for: initList resets it to 1, and loadMore advances it
 * before requesting.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.IdListRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.LikeUser
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class NewsLikeVm : BaseViewModel() {

    private var _page = 1

    private val _list by lazy(VmGetterDispatchOne(6) as () -> MutableLiveEvent<ListChange<LikeUser>>)

    val list: LiveEvent<ListChange<LikeUser>> get() = _list

    fun initList(type: Int) {
        _page = 1
        getList(IdListRequest(type, 1, 20))
    }

    fun loadMore(type: Int) {
        getList(IdListRequest(type, ++_page, 20))
    }

    fun getList(request: IdListRequest) {
        fetch(
            {
                RemoteData.newsApi().getNewsLike(request.id, request.page, request.limit)
            },
            LambdaDispatcher(this, 11)::invoke,
            {
                // Example: _page is 2 and the page-2 request fails, so _page returns to 1 and the
                // next loadMore asks for page 2 again. A failed page 1, or a request already
                // passed by a newer page, leaves _page unchanged.
                if (request.page > 1 && request.page == _page) _page--
                IndexedCallback(18).invoke(it)
            }
        )
    }

    companion object {
        @JvmStatic
        fun createListLiveEvent() = MutableLiveEvent<ListChange<LikeUser>>()

        @JvmStatic
        fun onListSuccess(vm: NewsLikeVm, resp: ItemsResponse<LikeUser>): Any {
            // Checks the current _page, not the page this response was for: at 1 the list is
            // replaced, otherwise appended.
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(resp.items)
            } else {
                vm._list.value = ListChange.Append(resp.items)
            }
            return Unit
        }

        @JvmStatic
        fun onListError(it: Throwable): Any {
            return Unit
        }
    }
}
