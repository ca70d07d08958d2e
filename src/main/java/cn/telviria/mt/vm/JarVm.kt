package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.postError
import cn.telviria.mt.bean.JarDetailToday
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.repo.RemoteData

class JarVm : BaseViewModel() {

    private val _mineTmpId: MutableLiveEvent<Result<ItemsResponse<JarTempId>>> by lazy {
        MutableLiveEvent()
    }
    val mineTmpId: LiveEvent<Result<ItemsResponse<JarTempId>>>
        get() = _mineTmpId

    /**
     * Only a successful response reaches observers of mineTmpId; a failed request emits nothing,
     * so observers cannot tell failure from a request still in flight.
     */
    fun mineTmpId() {
        fetch({
            RemoteData.jarApi().tempIdList()
        }, {
            _mineTmpId.value = Result.Success(it)
        }, {
            // Failures are ignored
        })
    }

    private val _detailToday: MutableLiveData<Result<JarDetailToday>> by lazy {
        MutableLiveData()
    }
    val detailToday: LiveData<Result<JarDetailToday>>
        get() = _detailToday

    fun getJarToday(tempId: Int) {
        fetch({
            RemoteData.jarApi().getDetailToday(tempId)
        }, {
            _detailToday.value = Result.Success(it)
        }, {
            // Failures go through postError into the same LiveData, so observers of detailToday
            // see both outcomes.
            postError(it, _detailToday)
        })
    }
}
