/*
 * Holds the screen state for VIP status, VIP rights and a user-setting post, each as a lazily
 * built MutableLiveData of Result that is exposed read-only. getRights_2 and postUserSetting each
 * start fetch with a remote API call and two SuperVmHandler callbacks bound to this view model.
 * The companion supplies empty-LiveData factories and writers that either set Result.Success or
 * pass the Throwable and the target LiveData to ViewModelUtils.postFailure.
 */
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

    /**
     * The backing LiveData is built on first access by the function from
     * VmGetterDispatchThree(23), cast to this LiveData type. The getter below returns the same
     * instance typed as LiveData, so callers can observe it but not set it.
     */
    private val _usersVipStatus by lazy(VmGetterDispatchThree(23) as () -> MutableLiveData<Result<ItemsResponse<VipStatus>>>)
    val usersVipStatus: LiveData<Result<ItemsResponse<VipStatus>>> get() = _usersVipStatus

    private val _rights by lazy(VmGetterDispatchThree(24) as () -> MutableLiveData<Result<ItemsResponse<VipRight>>>)
    val rights: LiveData<Result<ItemsResponse<VipRight>>> get() = _rights
    fun getRights_2() {
        // The request lambda calls the VIP API, and the two SuperVmHandler instances with indices
        // 0 and 1 are passed to fetch as its callbacks.
        fetch({ RemoteData.vipApi().getVipRights() }, SuperVmHandler(this, 0)::invoke, SuperVmHandler(this, 1)::invoke)
    }

    private val _postSetting by lazy(VmGetterDispatchThree(25) as () -> MutableLiveData<Result<UserSetting>>)
    val postSetting: LiveData<Result<UserSetting>> get() = _postSetting
    fun postUserSetting(body: UserSettingPost) {
        fetch({
            // body is captured by the lambda and sent unchanged, with SuperVmHandler indices 2 and
            // 3 as the callbacks.
            RemoteData.userInfoApi().postUserSetting(body)
        }, SuperVmHandler(this, 2)::invoke, SuperVmHandler(this, 3)::invoke)
    }

    companion object {
        @JvmStatic
        fun createInfoData() = MutableLiveData<Result<ItemsResponse<VipStatus>>>()

        @JvmStatic
        fun createListData() = MutableLiveData<Result<ItemsResponse<VipRight>>>()

        @JvmStatic
        fun createResultData() = MutableLiveData<Result<UserSetting>>()

        @JvmStatic
        fun onItemsLoaded(vm: SuperVm, it: ItemsResponse<VipRight>): Any {
            // Assigning value calls LiveData.setValue, which must run on the main thread and
            // delivers the new Result to observers of rights at once.
            vm._rights.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onLoadError(vm: SuperVm, it: Throwable): Any {
            // The failure is not set here; it goes to ViewModelUtils.postFailure with the rights
            // LiveData as its target.
            ViewModelUtils.postFailure(it, vm._rights)
            return Unit
        }

        @JvmStatic
        fun onUserSettingLoaded(vm: SuperVm, it: UserSetting): Any {
            // Touching _postSetting builds it if it has not been accessed yet.
            vm._postSetting.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onUserSettingError(vm: SuperVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._postSetting)
            return Unit
        }
    }
}
