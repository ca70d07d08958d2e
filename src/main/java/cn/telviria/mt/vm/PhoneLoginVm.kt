/*
 * Drives a phone-number login flow in which each public method issues one login API request
 * through fetch, passing a request lambda and two callbacks built from dispatch objects bound to
 * this view model. Results land in three private holders that are created lazily and exposed
 * read-only through check, sms and login. The companion functions write into those holders: a
 * verification flag, a string taken from the SMS response, and a wrapped login result. cancelUndo
 * publishes nothing.
 */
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

class PhoneLoginVm : BaseViewModel() {
    /**
     * The backing holders are only created on first access, so nothing is allocated until a result
     * is written or an observer reads the public property.
     */
    private val _check by lazy(VmGetterDispatchOne(14) as () -> MutableLiveData<Boolean>)

    private val _sms by lazy(VmGetterDispatchOne(15) as () -> MutableLiveEvent<String>)

    private val _login by lazy(VmGetterDispatchOne(16) as () -> MutableLiveEvent<Result<UserLoginResponse>>)

    /**
     * Exposed under the read-only type so that only code inside this class, including its
     * companion, can set values.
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
            PhoneLoginCallbackDispatch(this, 4)::invoke,
            PhoneLoginCallbackDispatch(this, 1)::invoke
        )
    }

    fun sms(requestBean: UserSmsBean) {
        fetch(
            { BaseRemoteData.baseLoginApi().sms(requestBean) },
            PhoneLoginCallbackDispatch(this, 0)::invoke,
            IndexedCallback(25)::invoke
        )
    }

    fun login(phone: PhoneLoginBean) {
        fetch(
            { BaseRemoteData.baseLoginApi().login(phone) },
            PhoneLoginCallbackDispatch(this, 2)::invoke,
            PhoneLoginCallbackDispatch(this, 3)::invoke
        )
    }

    fun cancelUndo() {
        fetch(
            { BaseRemoteData.baseLoginApi().cancelUndo() },
            IndexedCallback(26)::invoke,
            IndexedCallback(27)::invoke
        )
    }

    companion object {
        @JvmStatic
        fun createCheckData() = MutableLiveData<Boolean>()

        @JvmStatic
        fun createSmsEvent() = MutableLiveEvent<String>()

        @JvmStatic
        fun createLoginEvent() = MutableLiveEvent<Result<UserLoginResponse>>()

        @JvmStatic
        fun onCheckSuccess(vm: PhoneLoginVm, res: PhoneNeedVerifyRes): Any {
            // Verification is required only when need_verify equals exactly 1, so 0 or any other
            // value publishes false.
            vm._check.value = res.need_verify == 1
            return Unit
        }

        // On failure, fall back to requiring verification
        @JvmStatic
        fun onCheckError(vm: PhoneLoginVm, t: Throwable): Any {
            vm._check.value = true
            return Unit
        }

        @JvmStatic
        fun onSmsSuccess(vm: PhoneLoginVm, response: UserMsgResultResponse): Any {
            vm._sms.value = response.ticket
            return Unit
        }

        /**
         * The throwable is ignored, so a failed SMS request leaves sms unchanged and observers
         * receive no event.
         */
        @JvmStatic
        fun onSmsError(t: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onLoginSuccess(vm: PhoneLoginVm, response: UserLoginResponse): Any {
            // Wrapping in Result.Success lets login observers receive both outcomes on one event
            // stream, because onLoginError posts failures to the same holder.
            vm._login.value = Result.Success(response)
            return Unit
        }

        @JvmStatic
        fun onLoginError(vm: PhoneLoginVm, t: Throwable): Any {
            ViewModelUtils.postFailureEvent(t, vm._login)
            return Unit
        }

        /**
         * Both cancelUndo handlers return Unit and touch no state, so this class exposes neither
         * outcome of that request.
         */
        @JvmStatic
        fun onCancelUndoSuccess(response: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onCancelUndoError(t: Throwable): Any {
            return Unit
        }
    }
}
