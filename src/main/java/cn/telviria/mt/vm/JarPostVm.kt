/*
 * Submits a new jar through jarAdd and reports the outcome on the postJar event. A returned
 * JarPublish is wrapped in Result.success, and a failure is passed to
 * ViewModelUtils.postFailureEvent with the same event. The post LiveData is exposed, but nothing
 * in this class sets it.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarPublish
import cn.telviria.mt.repo.RemoteData

class JarPostVm : BaseViewModel() {

    private val _post by lazy(MultiVmSupplier(14) as () -> MutableLiveData<Boolean>)
    val post: LiveData<Boolean>
        get() = _post

    private val _postJar by lazy(MultiVmSupplier(15) as () -> MutableLiveEvent<Result<JarPublish>>)
    val postJar: LiveEvent<Result<JarPublish>>
        get() = _postJar

    /**
     * The body is sent unchanged, and both outcomes are handled by JarPostVmHandler bound to this
     * view model.
     */
    fun jarAdd(body: JarPostBody) {
        fetch({
            RemoteData.jarApi().jarAdd(body)
        }, JarPostVmHandler(this, 0)::invoke, JarPostVmHandler(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun newPostJarLiveEvent(): MutableLiveEvent<Result<JarPublish>> {
            return MutableLiveEvent()
        }

        @JvmStatic
        fun newPostLiveData(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }

        @JvmStatic
        fun jarAddSuccess(vm: JarPostVm, it: JarPublish): Any {
            vm._postJar.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun jarAddError(vm: JarPostVm, it: Throwable): Any {
            // The failure goes to the same event that success writes, so observers of postJar see
            // either outcome.
            ViewModelUtils.postFailureEvent(it, vm._postJar)
            return Unit
        }
    }
}
