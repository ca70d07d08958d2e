/*
 * Holds a user's visit overview and user info for observers and fills them from remote API calls
 * started through fetch, each with its own success and failure callback. The companion's
 * onVisitOverviewLoaded and onUserInfoLoaded wrap the data in Result.Success. The matching error
 * functions pass the Throwable and the same holder to ViewModelUtils.postFailure. Both holders are
 * created lazily, on first access.
 */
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
    private val _overview by lazy(MultiVmSupplier(26) as () -> MutableLiveData<Result<VisitOverview>>)
    /**
     * Read-only view of the lazily built holder, so observers cannot write to it.
     */
    val overview: LiveData<Result<VisitOverview>>
        get() = _overview

    private val _userInfo by lazy(MultiVmSupplier(25) as () -> MutableLiveData<Result<UserInfo>>)
    val userInfo: LiveData<Result<UserInfo>>
        get() = _userInfo

    /**
     * Returns nothing. The loaded overview or its failure arrives later on overview.
     */
    fun getVisitOverview(uid: String) {
        fetch({ RemoteData.userInfoApi().getOverview(uid) }, MeCallback(this, 2)::invoke, MeCallback(this, 3)::invoke)
    }

    fun postVisit(uid: Int) {
        // Result and failure of the visit report are ignored
        fetch({ RemoteData.visitApi().postVisit(VisitPostRequest(uid, "homepage")) }, CommonVmCallback(29)::invoke, IndexedCallback(0)::invoke)
    }

    /**
     * Unlike getVisitOverview, this takes the uid as an Int. The outcome is observed through
     * userInfo.
     */
    fun getUserInfo(uid: Int) {
        fetch({ RemoteData.userInfoApi().getUserInfo(uid) }, MeCallback(this, 0)::invoke, MeCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createOverviewLiveData() = MutableLiveData<Result<VisitOverview>>()

        @JvmStatic
        fun createUserInfoLiveData() = MutableLiveData<Result<UserInfo>>()

        @JvmStatic
        fun onVisitOverviewLoaded(vm: MeVm, it: VisitOverview): Any {
            logD("userinfo : ${it}")
            // Assigning value rather than calling postValue is a synchronous write, which LiveData
            // permits only on the main thread.
            vm._overview.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onVisitOverviewError(vm: MeVm, it: Throwable): Any {
            // Errors go to ViewModelUtils.postFailure together with the same holder that success
            // writes to.
            ViewModelUtils.postFailure(it, vm._overview)
            return Unit
        }

        @JvmStatic
        fun onPostVisitDone(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostVisitError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onUserInfoLoaded(vm: MeVm, it: UserInfo): Any {
            logD("userinfo : ${it}")
            vm._userInfo.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onUserInfoError(vm: MeVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._userInfo)
            return Unit
        }
    }
}
