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
import cn.telviria.mt.bean.UserNotificationGroup
import cn.telviria.mt.bean.UserVisitorBody
import cn.telviria.mt.repo.RemoteData

/**
 * 用户设置、通知设置与清理操作
 */
class SettingVm : BaseViewModel() {

    /**
     * Created lazily on first access. Callbacks assign value, which LiveData allows only on the
     * main thread, so fetch must deliver them there.
     */
    private val _setting by lazy { MutableLiveData<Result<UserSetting>>() }

    private fun onSettingLoaded(setting: UserSetting) {
        _setting.value = Result.Success(setting)
    }

    /**
     * Kept apart from _setting so a failed save does not replace the settings already shown.
     */
    private val _postSetting by lazy { MutableLiveData<Result<UserSetting>>() }

    private fun onPostSettingLoaded(setting: UserSetting) {
        _postSetting.value = Result.Success(setting)
    }

    private fun onPostSettingError(e: Throwable) {
        _postSetting failure e
    }

    private val _notification by lazy { MutableLiveData<Result<ItemsResponse<UserNotificationGroup>>>() }

    private fun onSettingError(e: Throwable) {
        _setting failure e
    }

    /**
     * Both visitor clears report success only by toast, so no LiveData carries their outcome.
     */
    private fun onClearAllMineSuccess(unit: Unit) {
        toast("清理成功")
    }

    private fun onClearAllMineError(e: Throwable) {
    }

    private fun onClearAllSuccess(unit: Unit) {
        toast("清理成功")
    }

    private fun onClearAllError(e: Throwable) {
    }

    /**
     * True on success, false on failure; observers get no error detail.
     */
    private val _clearSetting by lazy { MutableLiveData<Boolean>() }

    private fun onClearChatListSuccess(unit: Unit) {
        _clearSetting.value = true
    }

    private fun onClearChatListError(e: Throwable) {
        _clearSetting.value = false
    }

    private fun onNotificationLoaded(owners: ItemsResponse<UserNotificationGroup>) {
        _notification.value = Result.Success(owners)
    }

    private fun onNotificationError(e: Throwable) {
        _notification failure e
    }

    /**
     * Exposed as read-only LiveData so only this view model writes the values.
     */
    fun getSetting(): LiveData<Result<UserSetting>> = _setting
    fun getPostSetting(): LiveData<Result<UserSetting>> = _postSetting

    fun getNotification(): LiveData<Result<ItemsResponse<UserNotificationGroup>>> = _notification

    fun getClearSetting(): LiveData<Boolean> = _clearSetting

    fun getUserSetting() {
        fetch({ RemoteData.userInfoApi().getUserSetting() }, ::onSettingLoaded, ::onSettingError)
    }

    fun getUserSettingNotification() {
        fetch({ RemoteData.userInfoApi().getUserSettingNotification() }, ::onNotificationLoaded, ::onNotificationError)
    }

    fun postUserSetting(body: UserSettingPost) {
        fetch({ RemoteData.userInfoApi().postUserSetting(body) }, ::onPostSettingLoaded, ::onPostSettingError)
    }

    fun clearAllVisitor() {
        fetch({ RemoteData.userInfoApi().clearVisitMe(UserVisitorBody(true)) }, ::onClearAllSuccess, ::onClearAllError)
    }

    fun clearAllMineVisitor() {
        fetch({ RemoteData.userInfoApi().clearVisitOther(UserVisitorBody(true)) }, ::onClearAllMineSuccess, ::onClearAllMineError)
    }

    /**
     * The type string is passed to the API unchanged.
     */
    fun clearChatList(type: String) {
        fetch({ RemoteData.userInfoApi().clearChatList(type) }, ::onClearChatListSuccess, ::onClearChatListError)
    }
}
