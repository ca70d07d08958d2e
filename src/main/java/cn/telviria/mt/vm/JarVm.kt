/*
 * Keeps two streams of jar data for observers: an event holding the temp id list and a LiveData
 * holding today's detail for one temp id. Each stream is exposed read-only over a private mutable
 * holder that is created lazily on first access. mineTmpId() and getJarToday() each pass a
 * RemoteData jar API call to fetch along with two callback objects. The companion handlers write
 * Result.Success into the matching holder. onJarTodayError writes failures into the same detail
 * holder.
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
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.bean.JarDetailToday
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.repo.RemoteData

class JarVm : BaseViewModel() {

    private val _mineTmpId: MutableLiveEvent<Result<ItemsResponse<JarTempId>>> by lazy(MultiVmSupplier(20) as () -> MutableLiveEvent<Result<ItemsResponse<JarTempId>>>)
    /**
     * Read-only view of the temp id event; only code inside this class can write to it.
     */
    val mineTmpId: LiveEvent<Result<ItemsResponse<JarTempId>>>
        get() = _mineTmpId

    fun mineTmpId() {
        fetch({
            RemoteData.jarApi().tempIdList()
        }, JarCallback(this, 2)::invoke, CommonVmCallback(26)::invoke)
    }

    private val _detailToday: MutableLiveData<Result<JarDetailToday>> by lazy(MultiVmSupplier(21) as () -> MutableLiveData<Result<JarDetailToday>>)
    val detailToday: LiveData<Result<JarDetailToday>>
        get() = _detailToday

    /**
     * tempId is passed unchanged to the detail request.
     */
    fun getJarToday(tempId: Int) {
        fetch({
            RemoteData.jarApi().getDetailToday(tempId)
        }, JarCallback(this, 0)::invoke, JarCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun newMineTmpIdEvent() = MutableLiveEvent<Result<ItemsResponse<JarTempId>>>()

        @JvmStatic
        fun newDetailTodayData() = MutableLiveData<Result<JarDetailToday>>()

        @JvmStatic
        fun onMineTmpIdLoaded(vm: JarVm, it: ItemsResponse<JarTempId>): Any {
            vm._mineTmpId.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onMineTmpIdError(it: Throwable): Any {
            // Failures are ignored
            return Unit
        }

        @JvmStatic
        fun onJarTodayLoaded(vm: JarVm, it: JarDetailToday): Any {
            // Assigning value calls LiveData.setValue, which must run on the main thread.
            vm._detailToday.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onJarTodayError(vm: JarVm, it: Throwable): Any {
            // Failures go through postFailure into the same LiveData, so observers of detailToday
            // see both outcomes.
            postFailure(it, vm._detailToday)
            return Unit
        }
    }
}
