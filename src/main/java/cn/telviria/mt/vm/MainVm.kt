package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.repo.RemoteData

class MainVm : BaseViewModel() {

    /**
     * Exposed as MutableLiveData, so any holder of this view model can set it.
     */
    val mainPosition: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    private val _user_unfo: MutableLiveData<UserInfoMine> by lazy {
        MutableLiveData()
    }

    val user_unfo: LiveData<UserInfoMine>
        get() = _user_unfo

    fun userGuide() {
        fetch({
            BaseRemoteData.baseUserApi().getMyUserInfo()
        }, {
            _user_unfo.value = it
        }, {
            // On failure user_unfo is set to null, so observers must handle a null UserInfoMine
            // despite the non-null type argument.
            _user_unfo.value = null
        })
    }

    // Result and failures are both ignored
    fun redList() {
        fetch({
            RemoteData.taskApi().reddotList()
        }, {
        }, {
        })
    }

    val meBgColor: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
}
