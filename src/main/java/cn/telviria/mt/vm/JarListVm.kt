/*
 * Loads jars page by page for the current temp id and sends likes, publishing results through two
 * event streams that are created lazily. initList sets the page counter to 1 and loadMore raises
 * it before each request. When items arrive, onListLoaded reads the same counter to choose between
 * replacing the list and appending to it, so list requests should go through these two methods.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarItem
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarListRequest
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

class JarListVm : BaseViewModel() {
    /**
     * Page of the most recent list request: reset by initList, raised by loadMore, stepped back by
     * getList's third callback, and read by onListLoaded.
     */
    private var _page = 1

    private val _jarListChange by lazy(MultiVmSupplier(8) as () -> MutableLiveEvent<ListChange<JarItem>>)
    val jarListChange: LiveEvent<ListChange<JarItem>>
        get() = _jarListChange

    private val _likeJar by lazy(MultiVmSupplier(9) as () -> MutableLiveEvent<Result<JarLikePostBody>>)
    val likeJar: LiveEvent<Result<JarLikePostBody>>
        get() = _likeJar

    fun getList(request: JarListRequest) {
        fetch(
            { RemoteData.jarApi().getList(request.identify_id, request.category, request.page, request.limit) },
            JarListVmHandler(this, 0)::invoke, {
                // Rolls back a page that was never received. For example, with _page at 3 and a
                // request for page 3, _page drops to 2, so the next loadMore asks for page 3
                // again. Page 1 and requests superseded by a newer page are left untouched.
                if (request.page > 1 && request.page == _page) _page--
                CommonVmCallback(19).invoke(it)
            }
        )
    }

    /**
     * 刷新漂流瓶列表
     */
    fun initList(category: String? = null) {
        // 刷新就从第一页开始请求
        _page = 1
        // Every list request asks for 20 items, using the id held in JarManager.tempId.
        getList(JarListRequest(JarManager.tempId.id, category, _page, 20))
    }

    fun likeJar(jarId: Int, body: JarLikePostBody) {
        fetch(
            { RemoteData.jarApi().likeJar(jarId, body) },
            ContinuationDispatcher(9, this, body)::invoke,
            JarListVmHandler(this, 1)::invoke
        )
    }

    /**
     * 加载更多
     */
    fun loadMore(category: String? = null) {
        _page++
        getList(JarListRequest(JarManager.tempId.id, category, _page, 20))
    }

    companion object {
        @JvmStatic
        fun createJarListChange() = MutableLiveEvent<ListChange<JarItem>>()

        @JvmStatic
        fun createLikeJar() = MutableLiveEvent<Result<JarLikePostBody>>()

        @JvmStatic
        fun onListLoaded(vm: JarListVm, response: ItemsResponse<JarItem>): Any {
            // 判断如果是第一页是调用init方法，其他的是调用append方法
            if (vm._page == 1) {
                vm._jarListChange.value = ListChange.Init(response.items)
            } else {
                vm._jarListChange.value = ListChange.Append(response.items)
            }
            return Unit
        }

        @JvmStatic
        fun onGetListError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onLikeJarSuccess(vm: JarListVm, body: JarLikePostBody, it: Unit): Any {
            // The published value is the body that was sent, since the call's own result is only
            // Unit.
            vm._likeJar.value = Result.Success(body)
            return Unit
        }

        @JvmStatic
        fun onLikeJarError(vm: JarListVm, it: Throwable): Any {
            // Failures go through postFailureEvent, which matches the event holder behind likeJar.
            ViewModelUtils.postFailureEvent(it, vm._likeJar)
            return Unit
        }
    }
}
