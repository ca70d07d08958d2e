package cn.telviria.mt.base.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.telviria.mt.base.mvvm.Interface.IViewModel
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent

open class BaseViewModel : ViewModel(), IViewModel {

    /**
     * Built lazily and written only here; observers see the read-only LiveData views below.
     */
    private val _loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loading: LiveData<Boolean> get() = _loading

    private val _toast: MutableLiveEvent<String> by lazy { MutableLiveEvent<String>() }
    val toast: LiveEvent<String> get() = _toast


    /**
     * Assigning value must happen on the main thread, because LiveData asserts it in setValue.
     */
    override fun loading(show: Boolean) {
        _loading.value = show
    }

    override fun toast(content: String) {
        _toast.value = content
    }
}
