package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.UserInfo
import cn.telviria.mt.bean.VisitOverview
import cn.telviria.mt.bean.VisitPostRequest
import cn.telviria.mt.repo.RemoteData

class MeVm : BaseViewModel() {
    // Visitor
    private val _overview by lazy { MutableLiveData<Result<VisitOverview>>() }
    val overview: LiveData<Result<VisitOverview>>
        get() = _overview

    /**
     * Exposed as read-only LiveData so only this view model writes results; the backing field is
     * created on first access.
     */
    private val _userInfo by lazy { MutableLiveData<Result<UserInfo>>() }
    val userInfo: LiveData<Result<UserInfo>>
        get() = _userInfo

    /**
     * The id is taken as a String here, while getUserInfo and postVisit take an Int.
     */
    fun getVisitOverview(uid: String) {
        fetch({ RemoteData.userInfoApi().getOverview(uid) }, {
            logD("userinfo : ${it}")
            // Success is set through value, so this callback has to run on the main thread;
            // failures go through ViewModelUtils instead.
            _overview.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _overview)
        })
    }

    fun postVisit(uid: Int) {
        // Result and failure of the visit report are ignored
        fetch({ RemoteData.visitApi().postVisit(VisitPostRequest(uid, "homepage")) }, { }, { })
    }

    fun getUserInfo(uid: Int) {
        fetch({ RemoteData.userInfoApi().getUserInfo(uid) }, {
            logD("userinfo : ${it}")
            _userInfo.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _userInfo)
        })
    }
}
