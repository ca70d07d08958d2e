package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.AvatarList
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.repo.RemoteData

class EditUserInfoVm : BaseViewModel() {

    private val userInfoData: MutableLiveData<Result<UserInfoMine>> by lazy {
        MutableLiveData()
    }

    private val avatarListData: MutableLiveData<Result<AvatarList>> by lazy {
        MutableLiveData()
    }

    private val editData: MutableLiveEvent<Boolean> by lazy {
        MutableLiveEvent()
    }

    /**
     * Read-only views; only this view model writes the backing fields.
     */
    val userInfo: LiveData<Result<UserInfoMine>>
        get() = userInfoData

    val avatarList: LiveData<Result<AvatarList>>
        get() = avatarListData

    val edit: LiveEvent<Boolean>
        get() = editData


    fun avatarList() {
        fetch({
            RemoteData.initInfoApi().getAvatarList()
        }, {
            avatarListData.value = Result.success(it)
        }, {
        })
    }


    /**
     * Carries the outcome of editInfo through edit: true when the request succeeds, false when it
     * fails.
     */
    fun editInfo(userInfo: UserInfoRequest) {
        fetch({
            RemoteData.initInfoApi().editInfo(userInfo)
        }, {
            editData.value = true
        }, {
            editData.value = false
        })
    }


    fun getUserInfo_2() {
        fetch({
            BaseRemoteData.baseUserApi().getMyUserInfo()
        }, {
            logD("userinfo : $it")
            // VipManager is updated before userInfoData is set, so observers reacting to the new
            // value already see the refreshed VIP state.
            VipManager.update(it)
            userInfoData.value = Result.success(it)
        }, {
            // Failures reach observers through the same LiveData as successes, so userInfo carries
            // both outcomes.
            ViewModelUtils.postFailure(it, userInfoData)
        })
    }


}
