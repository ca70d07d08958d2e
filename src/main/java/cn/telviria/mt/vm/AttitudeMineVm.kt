/*
 * Loads the current user's attitude entries page by page and sends like requests for comments
 * through the remote attitude API. The paging follows the _page counter. initList resets it to 1,
 * and loadMore increments it before requesting. A failed later page rolls it back, and
 * onMineListResponse reads it to choose between replacing and appending the list. Like requests
 * share no state with the list.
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
import cn.telviria.mt.bean.AttitudeMineItem
import cn.telviria.mt.bean.AttitudeMineRequest
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class AttitudeMineVm : BaseViewModel() {
    private val _list by lazy(VmStaticCallDispatcher(24) as () -> MutableLiveEvent<ListChange<AttitudeMineItem>>)
    private var _page = 1

    val list: LiveEvent<ListChange<AttitudeMineItem>>
        get() = _list

    fun initList(type: Int) {
        _page = 1
        val req = AttitudeMineRequest(type, _page, 20)
        getList(req)
    }

    /**
     * The like flag goes to likeCommentSub unchanged, and nothing here updates the list
     * afterwards.
     */
    fun like(commentId: Int, like: Int) {
        fetch(
            { RemoteData.attitudeApi().likeCommentSub(commentId, like) },
            DialogResultDispatcher(25)::invoke,
            DialogResultDispatcher(26)::invoke
        )
    }

    fun loadMore(type: Int) {
        // Raised before the request; if it fails, the error handler in getList undoes this only
        // while _page still equals that request's page.
        _page++
        val req = AttitudeMineRequest(type, _page, 20)
        getList(req)
    }

    fun getList(request: AttitudeMineRequest) {
        fetch({
            RemoteData.attitudeApi().getMyAttitude(request.uid, request.page, request.limit)
        }, LambdaDispatcher(this, 8)::invoke, { e ->
            if (request.page > 1 && _page == request.page) _page--
            DialogResultDispatcher(27).invoke(e)
        })
    }

    companion object {
        @JvmStatic
        fun createMineListEvent() = MutableLiveEvent<ListChange<AttitudeMineItem>>()

        @JvmStatic
        fun onMineListResponse(vm: AttitudeMineVm, rsp: ItemsResponse<AttitudeMineItem>): Any {
            // Page 1 replaces the list, and every later page is appended.
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(rsp.items)
            } else {
                vm._list.value = ListChange.Append(rsp.items)
            }
            return Unit
        }

        @JvmStatic
        fun onMineListError(e: Throwable): Any {
            // list load failures are ignored
            return Unit
        }

        @JvmStatic
        fun onLikeSuccess(unit: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onLikeError(error: Throwable): Any {
            return Unit
        }
    }
}
