/*
 * Holds shared screen state for observers. mainPosition and meBgColor are writable Int holders,
 * and user info is exposed read-only over a private holder. All holders are created lazily on
 * first access. userGuide() passes a base user API call to fetch along with two callback objects.
 * onUserGuideLoaded stores the returned info, and onUserGuideError stores null.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.RedDotModel
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.repo.RemoteData

class MainVm : BaseViewModel() {

    /**
     * This is public and mutable, so any code with the view model can set the position directly.
     */
    val mainPosition: MutableLiveData<Int> by lazy(MultiVmSupplier(23) as () -> MutableLiveData<Int>)

    private val _user_unfo: MutableLiveData<UserInfoMine> by lazy(MultiVmSupplier(24) as () -> MutableLiveData<UserInfoMine>)

    val user_unfo: LiveData<UserInfoMine>
        get() = _user_unfo

    fun userGuide() {
        fetch({
            BaseRemoteData.baseUserApi().getMyUserInfo()
        }, MainCallback(this, 0)::invoke, MainCallback(this, 1)::invoke)
    }

    // Result and failures are both ignored
    fun redList() {
        fetch({
            RemoteData.taskApi().reddotList()
        }, CommonVmCallback(27)::invoke, CommonVmCallback(28)::invoke)
    }

    val meBgColor: MutableLiveData<Int> by lazy(MultiVmSupplier(22) as () -> MutableLiveData<Int>)

    companion object {
        @JvmStatic
        fun newMeBgColorData() = MutableLiveData<Int>()

        @JvmStatic
        fun newMainPositionData() = MutableLiveData<Int>()

        @JvmStatic
        fun newUserInfoData() = MutableLiveData<UserInfoMine>()

        @JvmStatic
        fun onUserGuideLoaded(vm: MainVm, it: UserInfoMine): Any {
            vm._user_unfo.value = it
            return Unit
        }

        @JvmStatic
        fun onUserGuideError(vm: MainVm, it: Throwable): Any {
            // Null is the only failure signal, because the Throwable is dropped and there is no
            // Result wrapper, so observers of user_unfo must handle null.
            vm._user_unfo.value = null
            return Unit
        }

        @JvmStatic
        fun onRedListLoaded(it: RedDotModel): Any {
            return Unit
        }

        @JvmStatic
        fun onRedListError(it: Throwable): Any {
            return Unit
        }
    }
}
