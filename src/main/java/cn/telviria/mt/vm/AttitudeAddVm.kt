package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.bean.AttitudeAddBody
import cn.telviria.mt.repo.RemoteData

class AttitudeAddVm : BaseViewModel() {

    private val _post: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent() }

    val post: LiveEvent<Boolean> get() = _post

    /**
     * post receives true when the request succeeds and false when it fails.
     */
    fun addAttitudeItem(attitudeId: Int, body: AttitudeAddBody) {
        fetch({
            RemoteData.attitudeApi().addAttitude(attitudeId, body)
        }, {
            _post.setValue(true)
        }, {
            _post.setValue(false)
        })
    }
}
