/*
 * Pages through the jar list for one day key and publishes each loaded page through jarListChange.
 * _page is the only state and is shared by initList, loadMore and getList: initList resets it to
 * 1, loadMore advances it before asking, and a failed request steps it back.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarDay
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class JarDayListVm : BaseViewModel() {
    /**
     * Starts at 1, and the rollback in getList never takes it below 1.
     */
    var _page = 1
    private val _jarListChange by lazy(VmGetterDispatchTwo(29) as () -> MutableLiveEvent<Result<JarDay>>)

    val jarListChange: LiveEvent<Result<JarDay>>
        get() = _jarListChange

    fun getList(idx: String) {
        fetch({
            try {
                // Each request asks for 20 entries under the identity in JarManager.tempId.
                RemoteData.jarApi().getJayListByDay(idx, JarManager.tempId.id, _page, 20)
            } catch (e: Throwable) {
                // Only pages above 1 are rolled back, so the next loadMore retries the same page.
                // For example, loadMore moves 2 to 3, and if the request fails _page returns to 2.
                if (_page > 1) --_page
                // Rethrowing still lets fetch see the failure after _page is restored.
                throw e
            }
        }, LambdaDispatcher(this, 10)::invoke, CommonVmCallback(16)::invoke)
    }

    fun initList(idx: String) {
        _page = 1
        getList(idx)
    }

    fun isPageFirst(): Boolean {
        return _page == 1
    }

    fun loadMore(idx: String) {
        // The page is incremented before the request, and a failure rolls it back.
        ++_page
        getList(idx)
    }

    companion object {
        @JvmStatic
        fun createJarListChangeEvent() = MutableLiveEvent<Result<JarDay>>()

        @JvmStatic
        fun getListSuccess(vm: JarDayListVm, it: JarDay): Any {
            // Each call replaces the event value with the newly loaded page alone.
            vm._jarListChange.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun getListError(it: Throwable): Any {
            // failures are ignored
            return Unit
        }
    }
}
