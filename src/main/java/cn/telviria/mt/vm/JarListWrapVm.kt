/*
 * Backs the jar home surface with three independent requests: the home hint, today's detail and
 * the user's own temp id list. Each request passes its results to companion handlers, which wrap
 * successes in Result.Success and write them into a lazily created holder. detailToday is a plain
 * MutableLiveData, so it keeps its latest value for observers that subscribe later. The other two
 * holders are events. Only the today error handler publishes a failure; the home and temp id error
 * handlers publish nothing.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarDetailToday
import cn.telviria.mt.bean.JarHomeHint
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.repo.RemoteData

/**
 * 漂流瓶的表面
 */
class JarListWrapVm : BaseViewModel() {
    private val _mineTmpId by lazy(MultiVmSupplier(10) as () -> MutableLiveEvent<Result<ItemsResponse<JarTempId>>>)
    val mineTmpId: LiveEvent<Result<ItemsResponse<JarTempId>>>
        get() = _mineTmpId

    private val _jarHome by lazy(MultiVmSupplier(11) as () -> MutableLiveEvent<Result<JarHomeHint>>)
    val jarHome: LiveEvent<Result<JarHomeHint>>
        get() = _jarHome


    /**
     * Unlike the other two holders, this is LiveData, not LiveEvent, which is why its failures use
     * postFailure.
     */
    private val _detailToday by lazy(MultiVmSupplier(12) as () -> MutableLiveData<Result<JarDetailToday>>)

    val detailToday: LiveData<Result<JarDetailToday>>
        get() = _detailToday

    /**
     * The temp id is passed straight to the API. The third callback is a shared CommonVmCallback,
     * not a handler bound to this view model.
     */
    fun getJarHomePage(tempId: Int) {
        fetch({
            RemoteData.jarApi().getJarHomePage(tempId)
        }, JarListWrapVmHandler(this, 0)::invoke, CommonVmCallback(20)::invoke)
    }

    /**
     * This is the only request of the three whose third callback is a JarListWrapVmHandler bound
     * to this view model, so its failures can reach detailToday.
     */
    fun getJarToday(tempId: Int) {
        fetch({
            RemoteData.jarApi().getDetailToday(tempId)
        }, JarListWrapVmHandler(this, 1)::invoke, JarListWrapVmHandler(this, 2)::invoke)
    }

    /**
     * Takes no id, because the request lists the temp ids that belong to the user.
     */
    fun mineTmpId() {
        fetch({
            RemoteData.jarApi().tempIdList()
        }, JarListWrapVmHandler(this, 3)::invoke, CommonVmCallback(21)::invoke)
    }

    companion object {
        @JvmStatic
        fun createMineTmpId() = MutableLiveEvent<Result<ItemsResponse<JarTempId>>>()

        @JvmStatic
        fun createJarHome() = MutableLiveEvent<Result<JarHomeHint>>()

        @JvmStatic
        fun createDetailToday() = MutableLiveData<Result<JarDetailToday>>()

        @JvmStatic
        fun onJarHomeLoaded(vm: JarListWrapVm, it: JarHomeHint): Any {
            vm._jarHome.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onJarHomePageError(it: Throwable): Any {
            // Returns without publishing, so jarHome observers see no failure value.
            return Unit
        }

        @JvmStatic
        fun onJarTodayLoaded(vm: JarListWrapVm, it: JarDetailToday): Any {
            vm._detailToday.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onJarTodayError(vm: JarListWrapVm, it: Throwable): Any {
            // Uses postFailure, not postFailureEvent, because _detailToday is a MutableLiveData.
            ViewModelUtils.postFailure(it, vm._detailToday)
            return Unit
        }

        @JvmStatic
        fun onMineTmpIdLoaded(vm: JarListWrapVm, it: ItemsResponse<JarTempId>): Any {
            vm._mineTmpId.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onMineTmpIdError(it: Throwable): Any {
            // Returns without publishing, so mineTmpId observers see no failure value.
            return Unit
        }
    }
}
