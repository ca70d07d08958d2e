/*
 * Posts an attitude for an item through the remote attitude API and reports the outcome on a
 * lazily created live event, which observers read as post. The companion creates that event and
 * holds the handlers that publish a Success with the returned Comment or pass the error to
 * ViewModelUtils.postFailureEvent.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.repo.RemoteData

class AttitudePostVm : BaseViewModel() {
    /**
     * Created on first access, so no event object exists until post or one of the handlers touches
     * it.
     */
    private val _post by lazy(VmStaticCallDispatcher(27) as () -> MutableLiveEvent<Result<Comment>>)
    val post: LiveEvent<Result<Comment>>
        get() = _post

    fun postAttitude(attitudeId: Int, itemId: Int, body: AttitudePostBody) {
        fetch({ RemoteData.attitudeApi().postAttitude(attitudeId, itemId, body) }, AttitudePostCallback(this, 0)::invoke, AttitudePostCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createPostEvent() = MutableLiveEvent<Result<Comment>>()

        @JvmStatic
        fun onPostSuccess(vm: AttitudePostVm, it: Comment): Any {
            vm._post.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onPostError(vm: AttitudePostVm, it: Throwable): Any {
            ViewModelUtils.postFailureEvent(it, vm._post)
            return Unit
        }
    }
}
