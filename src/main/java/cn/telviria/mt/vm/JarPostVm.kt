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

/**
 * Submits a new jar and reports the outcome through postJar.
 */
class JarPostVm : BaseViewModel() {

    private val _post by lazy(::newPostLiveData)
    val post: LiveData<Boolean>
        get() = _post

    private val _postJar by lazy(::newPostJarLiveEvent)
    /**
     * Success and failure both arrive here as a Result, so observers read one stream.
     */
    val postJar: LiveEvent<Result<JarPublish>>
        get() = _postJar

    private fun newPostJarLiveEvent(): MutableLiveEvent<Result<JarPublish>> {
        return MutableLiveEvent()
    }

    private fun newPostLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    private fun jarAddSuccess(it: JarPublish) {
        _postJar.value = Result.success(it)
    }

    private fun jarAddError(it: Throwable) {
        // Failures are wrapped into the same event that carries successes.
        ViewModelUtils.postFailureEvent(it, _postJar)
    }

    fun jarAdd(body: JarPostBody) {
        fetch({
            RemoteData.jarApi().jarAdd(body)
        }, {
            jarAddSuccess(it)
        }, {
            jarAddError(it)
        })
    }
}
