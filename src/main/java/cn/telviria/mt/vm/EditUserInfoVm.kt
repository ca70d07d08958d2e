/*
 * Fetches the current user's info and a list of avatars from remote APIs, and submits profile
 * edits. Each result is kept in its own private, lazily created LiveData, which is exposed only
 * through a read-only view. The companion handlers receive the view model as a parameter and write
 * into its LiveData. Successes are wrapped in Result.success. User-info failures go through
 * ViewModelUtils.postFailure. An edit publishes a true or false event. Avatar-list failures are
 * dropped.
 */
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

    /**
     * The lazy factory comes from VmGetterDispatchTwo and is cast to a function type. Only the
     * function shape is checked at runtime, so a factory of the wrong value type fails where the
     * value is first used.
     */
    private val userInfoData: MutableLiveData<Result<UserInfoMine>> by lazy(VmGetterDispatchTwo(17) as () -> MutableLiveData<Result<UserInfoMine>>)

    private val avatarListData: MutableLiveData<Result<AvatarList>> by lazy(VmGetterDispatchTwo(18) as () -> MutableLiveData<Result<AvatarList>>)

    private val editData: MutableLiveEvent<Boolean> by lazy(VmGetterDispatchTwo(19) as () -> MutableLiveEvent<Boolean>)

    /**
     * These getters return the same private instances, so observers see every value the handlers
     * assign.
     */
    val userInfo: LiveData<Result<UserInfoMine>>
        get() = userInfoData

    val avatarList: LiveData<Result<AvatarList>>
        get() = avatarListData

    val edit: LiveEvent<Boolean>
        get() = editData


    /**
     * This shares its name with the avatarList property; the call syntax decides which one is
     * meant.
     */
    fun avatarList() {
        fetch({
            RemoteData.initInfoApi().getAvatarList()
        }, EditUserInfoCallbackDispatch(this, 4)::invoke, CommonVmCallback(9)::invoke)
    }


    fun editInfo(userInfo: UserInfoRequest) {
        fetch({
            RemoteData.initInfoApi().editInfo(userInfo)
        }, EditUserInfoCallbackDispatch(this, 0)::invoke, EditUserInfoCallbackDispatch(this, 1)::invoke)
    }


    fun getUserInfo_2() {
        fetch({
            BaseRemoteData.baseUserApi().getMyUserInfo()
        }, EditUserInfoCallbackDispatch(this, 2)::invoke, EditUserInfoCallbackDispatch(this, 3)::invoke)
    }

    companion object {
        @JvmStatic
        fun createUserInfoData() = MutableLiveData<Result<UserInfoMine>>()

        @JvmStatic
        fun createAvatarListData() = MutableLiveData<Result<AvatarList>>()

        @JvmStatic
        fun createEditEvent() = MutableLiveEvent<Boolean>()

        /**
         * Assigning value rather than posting it requires the main thread, as LiveData.setValue
         * does.
         */
        @JvmStatic
        fun onAvatarListLoaded(vm: EditUserInfoVm, it: AvatarList): Any {
            vm.avatarListData.value = Result.success(it)
            return Unit
        }

        /**
         * The error is discarded, so observers keep the previous avatar list and never see a
         * failure.
         */
        @JvmStatic
        fun onAvatarListError(it: Throwable): Any {
            return Unit
        }

        /**
         * The edit outcome is a one-time event: true here and false in onEditFailed.
         */
        @JvmStatic
        fun onEditSucceeded(vm: EditUserInfoVm, it: Unit): Any {
            vm.editData.value = true
            return Unit
        }

        @JvmStatic
        fun onEditFailed(vm: EditUserInfoVm, it: Throwable): Any {
            vm.editData.value = false
            return Unit
        }

        /**
         * VipManager.update runs before the LiveData is set, so it has already been called when
         * observers are notified.
         */
        @JvmStatic
        fun onUserInfoLoaded(vm: EditUserInfoVm, it: UserInfoMine): Any {
            logD("userinfo : $it")
            VipManager.update(it)
            vm.userInfoData.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onUserInfoError(vm: EditUserInfoVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm.userInfoData)
            return Unit
        }
    }
}
