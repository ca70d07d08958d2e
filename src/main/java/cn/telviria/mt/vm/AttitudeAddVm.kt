/*
 * Posts a new item to an attitude and reports the result through the post event. The event carries
 * true when the request succeeds and false when it fails. The companion holds the event factory
 * and the success and error handlers that set _post.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.AttitudeAddBody
import cn.telviria.mt.repo.RemoteData

class AttitudeAddVm : BaseViewModel() {

    /**
     * Created lazily on first access; observers read it through post.
     */
    private val _post: MutableLiveEvent<Boolean> by lazy(VmStaticCallDispatcher(16) as () -> MutableLiveEvent<Boolean>)

    val post: LiveEvent<Boolean> get() = _post

    fun addAttitudeItem(attitudeId: Int, body: AttitudeAddBody) {
        fetch({
            RemoteData.attitudeApi().addAttitude(attitudeId, body)
        }, AttitudeAddCallback(this, 0)::invoke, AttitudeAddCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createPostEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun onAddAttitudeSuccess(vm: AttitudeAddVm, unit: Unit): Any {
            vm._post.setValue(true)
            return Unit
        }

        @JvmStatic
        fun onAddAttitudeError(vm: AttitudeAddVm, e: Throwable): Any {
            // A failure is reported as false, so observers get exactly one event for either
            // outcome.
            vm._post.setValue(false)
            return Unit
        }
    }
}
