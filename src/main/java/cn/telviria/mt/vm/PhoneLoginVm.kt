package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.PhoneNeedVerifyRes
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.bean.UserMsgResultResponse
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils

/**
 * Each request runs through fetch; its results land in check, sms or login.
 */
class PhoneLoginVm : BaseViewModel() {
    private val _check by lazy { MutableLiveData<Boolean>() }

    private val _sms by lazy { MutableLiveEvent<String>() }

    private val _login by lazy { MutableLiveEvent<Result<UserLoginResponse>>() }

    /**
     * Unlike sms and login, check is plain LiveData, so new observers receive its last value.
     */
    val check: LiveData<Boolean>
        get() = _check

    val sms: LiveEvent<String>
        get() = _sms

    val login: LiveEvent<Result<UserLoginResponse>>
        get() = _login

    fun check(request: PhoneCheckBean) {
        fetch(
            { BaseRemoteData.baseLoginApi().preSmsCheck(request) },
            { onCheckSuccess(this, it) },
            { onCheckError(this, it) }
        )
    }

    fun sms(requestBean: UserSmsBean) {
        fetch(
            { BaseRemoteData.baseLoginApi().sms(requestBean) },
            { onSmsSuccess(this, it) },
            { onSmsError(it) }
        )
    }

    fun login(phone: PhoneLoginBean) {
        fetch(
            { BaseRemoteData.baseLoginApi().login(phone) },
            { onLoginSuccess(this, it) },
            { onLoginError(this, it) }
        )
    }

    /**
     * Neither outcome is published, so callers cannot observe whether this request succeeded.
     */
    fun cancelUndo() {
        fetch(
            { BaseRemoteData.baseLoginApi().cancelUndo() },
            { onCancelUndoSuccess(it) },
            { onCancelUndoError(it) }
        )
    }

    private companion object {
        fun onCheckSuccess(vm: PhoneLoginVm, res: PhoneNeedVerifyRes) {
            // Only need_verify == 1 requires verification; 0 or any other value yields false.
            vm._check.value = res.need_verify == 1
        }

        // On failure, fall back to requiring verification
        fun onCheckError(vm: PhoneLoginVm, t: Throwable) {
            vm._check.value = true
        }

        fun onSmsSuccess(vm: PhoneLoginVm, response: UserMsgResultResponse) {
            vm._sms.value = response.ticket
        }

        /**
         * Failures post nothing, so sms observers see no event when the request fails.
         */
        fun onSmsError(t: Throwable) {
        }

        /**
         * Success and failure share the login event, so one observer handles both outcomes.
         */
        fun onLoginSuccess(vm: PhoneLoginVm, response: UserLoginResponse) {
            vm._login.value = Result.Success(response)
        }

        fun onLoginError(vm: PhoneLoginVm, t: Throwable) {
            ViewModelUtils.postFailureEvent(t, vm._login)
        }

        fun onCancelUndoSuccess(response: Unit) {
        }

        fun onCancelUndoError(t: Throwable) {
        }
    }
}
