package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.repo.RemoteData

class AttitudePostVm : BaseViewModel() {
    private val _post by lazy { MutableLiveEvent<Result<Comment>>() }
    val post: LiveEvent<Result<Comment>>
        get() = _post

    /**
     * Success and failure are both delivered through the post event.
     */
    fun postAttitude(attitudeId: Int, itemId: Int, body: AttitudePostBody) {
        fetch({ RemoteData.attitudeApi().postAttitude(attitudeId, itemId, body) }, {
            _post.value = Result.Success(it)
        }, { ViewModelUtils.postFailureEvent(it, _post) })
    }
}
