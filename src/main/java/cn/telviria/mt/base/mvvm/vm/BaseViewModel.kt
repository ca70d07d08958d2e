/*
 * Keeps a loading flag and a toast message for a view model. The IViewModel methods write them,
 * and observers see only the read-only LiveData and LiveEvent views. Each holder is built once,
 * lazily, on first use, by casting a ServiceSupplier to a factory.
 */
package cn.telviria.mt.base.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.telviria.mt.base.mvvm.Interface.IViewModel
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.vm.ServiceSupplier

open class BaseViewModel : ViewModel(), IViewModel {

    @Suppress("UNCHECKED_CAST")
    private val _loading: MutableLiveData<Boolean> by lazy(ServiceSupplier(4) as () -> MutableLiveData<Boolean>)
    val loading: LiveData<Boolean> get() = _loading

    @Suppress("UNCHECKED_CAST")
    private val _toast: MutableLiveEvent<String> by lazy(ServiceSupplier(5) as () -> MutableLiveEvent<String>)
    val toast: LiveEvent<String> get() = _toast


    override fun loading(show: Boolean) {
        // Setting value is a main-thread LiveData call that notifies active observers immediately.
        _loading.value = show
    }

    override fun toast(content: String) {
        _toast.value = content
    }

    companion object {
        @JvmStatic
        fun newLoadingData(): Any = MutableLiveData<Boolean>()

        @JvmStatic
        fun newToastEvent(): Any = MutableLiveEvent<String>()
    }
}
