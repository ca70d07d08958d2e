/*
 * Holds the state for a jar's detail screen: four lazily built holders (a like result, the loaded
 * detail, a delete flag and a visibility range), exposed read-only through LiveData and LiveEvent
 * getters. Each public action passes a RemoteData jarApi call to fetch, together with success and
 * failure callbacks built from dispatcher objects bound to this view model. The companion object
 * supplies factories for the four holders and static handlers that write results into the private
 * holders, each returning Unit as Any.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarDetail
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

class JarDetailVm : BaseViewModel() {

    /**
     * The lazy delegate creates the holder only on first access, so nothing is built until a
     * getter or companion handler reads it.
     */
    private val _likeJar by lazy(MultiVmSupplier(0) as () -> MutableLiveEvent<Result<JarLikePostBody>>)
    val likeJar: LiveEvent<Result<JarLikePostBody>>
        get() = _likeJar

    /**
     * Unlike the other three holders, detail is plain LiveData rather than an event, so an
     * observer that attaches later still gets the last Success or failure.
     */
    private val _detail by lazy(MultiVmSupplier(1) as () -> MutableLiveData<Result<JarDetail>>)
    val detail: LiveData<Result<JarDetail>>
        get() = _detail

    private val _del by lazy(MultiVmSupplier(2) as () -> MutableLiveEvent<Boolean>)
    val del: LiveEvent<Boolean>
        get() = _del

    private val _range by lazy(MultiVmSupplier(3) as () -> MutableLiveEvent<Int>)
    val range: LiveEvent<Int>
        get() = _range

    /**
     * 更新罐子信息
     * @param range 罐子信息状态
     * @param jar_id 罐子信息id
     */
    fun jarUpdateRange(range: Int, jar_id: Int) {
        // The body pairs JarManager.tempId.id with the given jar id and the new range. The range
        // is also handed to the success dispatcher, so the new value can be published once the
        // call returns.
        fetch({
            RemoteData.jarApi().jarUpdate(
                JarPostBody(
                    JarManager.tempId.id,
                    jar_id = jar_id,
                    visible_range = range
                )
            )
        }, ViewModelUnitDispatch(this, range, 1)::invoke, CommonVmCallback(18)::invoke)
    }

    /**
     * 删除当前正在查看的罐子
     * @param jar_id 罐子id
     */
    fun deleteJar(jar_id: Int) {
        fetch({
            // The jar id is sent together with JarManager.tempId.id.
            RemoteData.jarApi().deleteJar(jar_id, JarManager.tempId.id)
        }, JarDetailCallbackDispatch(this, 3)::invoke, CommonVmCallback(17)::invoke)
    }

    /**
     * 获取罐子的详细信息
     */
    fun getDetail(jarId: Int, identifyId: Int) {
        fetch({
            RemoteData.jarApi().getDetail(jarId, identifyId)
        }, JarDetailCallbackDispatch(this, 0)::invoke, JarDetailCallbackDispatch(this, 1)::invoke)
    }

    /**
     * 对罐子点赞
     */
    fun likeJar(jarId: Int, body: JarLikePostBody) {
        // The request body is also handed to the success dispatcher, so the body itself can be
        // reported back once the call succeeds.
        fetch({
            RemoteData.jarApi().likeJar(jarId, body)
        }, ContinuationDispatcher(8, this, body)::invoke, JarDetailCallbackDispatch(this, 2)::invoke)
    }

    companion object {
        @JvmStatic
        fun createLikeJarEvent() = MutableLiveEvent<Result<JarLikePostBody>>()

        @JvmStatic
        fun createDetailData() = MutableLiveData<Result<JarDetail>>()

        @JvmStatic
        fun createDelEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun createRangeEvent() = MutableLiveEvent<Int>()

        @JvmStatic
        fun notifyJarRangeUpdated(vm: JarDetailVm, range: Int, it: Unit): Any {
            vm._range.value = range
            vm.toast(JarManager.getRangeStr(range))
            return Unit
        }

        @JvmStatic
        fun ignoreJarUpdateRangeError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun notifyJarDeleted(vm: JarDetailVm, it: Unit): Any {
            vm._del.value = true
            return Unit
        }

        @JvmStatic
        fun ignoreDeleteJarError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun notifyDetailLoaded(vm: JarDetailVm, it: JarDetail): Any {
            vm._detail.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun notifyDetailError(vm: JarDetailVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._detail)
            return Unit
        }

        @JvmStatic
        fun notifyLikeJarSuccess(vm: JarDetailVm, body: JarLikePostBody, it: Unit): Any {
            vm._likeJar.value = Result.Success(body)
            return Unit
        }

        @JvmStatic
        fun notifyLikeJarError(vm: JarDetailVm, it: Throwable): Any {
            ViewModelUtils.postFailureEvent(it, vm._likeJar)
            return Unit
        }
    }
}
