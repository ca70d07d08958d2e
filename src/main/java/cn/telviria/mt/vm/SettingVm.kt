/*
 * Loads, saves and clears user settings through RemoteData.userInfoApi() and reports the outcomes
 * through LiveData. Each public method passes fetch a suspend API call and two handler references
 * built from SettingCallbackDispatch or IndexedCallback, each tagged by an integer. The
 * companion's static handlers take the view model as an explicit argument and write into its
 * private MutableLiveData backing fields. Public read-only properties expose those fields. Each
 * backing field is created lazily, on first access.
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
import cn.telviria.mt.base.vm.failure
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.bean.UserNotificationGroup
import cn.telviria.mt.bean.UserVisitorBody
import cn.telviria.mt.repo.RemoteData

/**
 * 用户设置、通知设置与清理操作
 */
class SettingVm : BaseViewModel() {

    /**
     * Uses lazy in its default synchronized mode, so the first read creates the instance and every
     * later read gets the same one. The supplier is VmGetterDispatchOne(17), cast to the expected
     * function type.
     */
    private val _setting by lazy(VmGetterDispatchOne(17) as () -> MutableLiveData<Result<UserSetting>>)

    /**
     * A save result lands here rather than in _setting, so observers of the loaded settings are
     * not changed by a post.
     */
    private val _postSetting by lazy(VmGetterDispatchOne(18) as () -> MutableLiveData<Result<UserSetting>>)

    private val _notification by lazy(VmGetterDispatchOne(19) as () -> MutableLiveData<Result<ItemsResponse<UserNotificationGroup>>>)

    /**
     * Holds only true or false for chat-list clears, not which type was cleared.
     */
    private val _clearSetting by lazy(VmGetterDispatchOne(20) as () -> MutableLiveData<Boolean>)

    /**
     * Exposed as LiveData so observers cannot set values; in this class only the companion
     * handlers write _setting.
     */
    val setting: LiveData<Result<UserSetting>>
        get() = _setting
    val postSetting: LiveData<Result<UserSetting>>
        get() = _postSetting

    val notification: LiveData<Result<ItemsResponse<UserNotificationGroup>>>
        get() = _notification

    val clearSetting: LiveData<Boolean>
        get() = _clearSetting

    fun getUserSetting() {
        fetch({ RemoteData.userInfoApi().getUserSetting() }, SettingCallbackDispatch(this, 1)::invoke, SettingCallbackDispatch(this, 2)::invoke)
    }

    fun getUserSettingNotification() {
        fetch({ RemoteData.userInfoApi().getUserSettingNotification() }, SettingCallbackDispatch(this, 3)::invoke, SettingCallbackDispatch(this, 4)::invoke)
    }

    /**
     * The body is sent unchanged. The companion's post handlers report the result on postSetting.
     */
    fun postUserSetting(body: UserSettingPost) {
        fetch({ RemoteData.userInfoApi().postUserSetting(body) }, SettingCallbackDispatch(this, 8)::invoke, SettingCallbackDispatch(this, 9)::invoke)
    }

    fun clearAllVisitor() {
        // Sends UserVisitorBody(true) to clearVisitMe. No LiveData here tracks visitor clears: the
        // companion's clear-all handlers only show a toast or do nothing.
        fetch({ RemoteData.userInfoApi().clearVisitMe(UserVisitorBody(true)) }, SettingCallbackDispatch(this, 5)::invoke, IndexedCallback(28)::invoke)
    }

    fun clearAllMineVisitor() {
        // Same shape as clearAllVisitor, but calls clearVisitOther.
        fetch({ RemoteData.userInfoApi().clearVisitOther(UserVisitorBody(true)) }, SettingCallbackDispatch(this, 0)::invoke, IndexedCallback(29)::invoke)
    }

    /**
     * The type string is passed through as given. The companion's chat-list handlers reduce the
     * outcome to true or false in clearSetting.
     */
    fun clearChatList(type: String) {
        fetch({ RemoteData.userInfoApi().clearChatList(type) }, SettingCallbackDispatch(this, 6)::invoke, SettingCallbackDispatch(this, 7)::invoke)
    }

    companion object {
        /**
         * Each call returns a new, empty holder whose type matches one of the backing fields.
         */
        @JvmStatic
        fun newSettingLiveData() = MutableLiveData<Result<UserSetting>>()

        @JvmStatic
        fun newPostSettingLiveData() = MutableLiveData<Result<UserSetting>>()

        @JvmStatic
        fun newNotificationLiveData() = MutableLiveData<Result<ItemsResponse<UserNotificationGroup>>>()

        @JvmStatic
        fun newClearSettingLiveData() = MutableLiveData<Boolean>()

        @JvmStatic
        fun onSettingLoaded(vm: SettingVm, setting: UserSetting): Any {
            // Wraps the response in Result.Success. Assigning value requires the main thread under
            // LiveData rules.
            vm._setting.value = Result.Success(setting)
            return Unit
        }

        @JvmStatic
        fun onPostSettingLoaded(vm: SettingVm, setting: UserSetting): Any {
            vm._postSetting.value = Result.Success(setting)
            return Unit
        }

        @JvmStatic
        fun onPostSettingError(vm: SettingVm, e: Throwable): Any {
            // Errors go through postFailure into the same LiveData that carries successes, so one
            // observer handles both outcomes.
            postFailure(e, vm._postSetting)
            return Unit
        }

        @JvmStatic
        fun onSettingError(vm: SettingVm, e: Throwable): Any {
            postFailure(e, vm._setting)
            return Unit
        }

        /**
         * The Unit argument is ignored; the only effect is a toast on the view model.
         */
        @JvmStatic
        fun onClearAllMineSuccess(vm: SettingVm, unit: Unit): Any {
            vm.toast("清理成功")
            return Unit
        }

        /**
         * Drops the error without a toast or LiveData change, so a failed clear is invisible to
         * the UI.
         */
        @JvmStatic
        fun onClearAllMineError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onClearAllSuccess(vm: SettingVm, unit: Unit): Any {
            vm.toast("清理成功")
            return Unit
        }

        @JvmStatic
        fun onClearAllError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onClearChatListSuccess(vm: SettingVm, unit: Unit): Any {
            vm._clearSetting.value = true
            return Unit
        }

        /**
         * Together with the success handler, this gives observers exactly one true or false per
         * chat-list clear attempt.
         */
        @JvmStatic
        fun onClearChatListError(vm: SettingVm, e: Throwable): Any {
            vm._clearSetting.value = false
            return Unit
        }

        @JvmStatic
        fun onNotificationLoaded(vm: SettingVm, owners: ItemsResponse<UserNotificationGroup>): Any {
            // Stores the whole ItemsResponse unchanged, including an empty item list.
            vm._notification.value = Result.Success(owners)
            return Unit
        }

        @JvmStatic
        fun onNotificationError(vm: SettingVm, e: Throwable): Any {
            postFailure(e, vm._notification)
            return Unit
        }
    }
}
