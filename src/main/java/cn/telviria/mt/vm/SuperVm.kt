package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.VipRight
import cn.telviria.mt.bean.VipStatus
import cn.telviria.mt.repo.RemoteData

class SuperVm : BaseViewModel() {

    private val _usersVipStatus by lazy { MutableLiveData<Result<ItemsResponse<VipStatus>>>() }
    val usersVipStatus: LiveData<Result<ItemsResponse<VipStatus>>> get() = _usersVipStatus

    /**
     * Created on first access. Only the read-only view below is exposed, so writes stay inside
     * this class.
     */
    private val _rights by lazy {
        MutableLiveData<Result<ItemsResponse<VipRight>>>()
    }
    val rights: LiveData<Result<ItemsResponse<VipRight>>> get() = _rights
    fun getRights() {
        fetch({ RemoteData.vipApi().getVipRights() }, {
            // Assigning value needs the main thread, so this success callback must run there.
            _rights.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _rights)
        })
    }

    private val _postSetting by lazy {
        MutableLiveData<Result<UserSetting>>()
    }
    val postSetting: LiveData<Result<UserSetting>> get() = _postSetting
    /**
     * The result lands in postSetting, and a later call replaces the earlier result.
     */
    fun postUserSetting(body: UserSettingPost) {
        fetch({
            RemoteData.userInfoApi().postUserSetting(body)
        }, {
            _postSetting.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _postSetting)
        })
    }

}
