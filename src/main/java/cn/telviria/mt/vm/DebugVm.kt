/*
 * Fetches the MBTI configuration from the remote MBTI API and exposes it as LiveData holding a
 * Result. It uses plain MutableLiveData rather than live events, so LiveData keeps the last value
 * for new observers. Errors are handed to ViewModelUtils.postFailure.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.MbtiConfig
import cn.telviria.mt.repo.RemoteData

class DebugVm : BaseViewModel() {
    private val _mbtiConfig by lazy(VmGetterDispatchTwo(9) as () -> MutableLiveData<Result<MbtiConfig>>)
    val mbtiConfig: LiveData<Result<MbtiConfig>>
        get() = _mbtiConfig

    fun getMbtiConfig() {
        fetch({ RemoteData.mbtiApi().getMbtiConfig() }, DebugCallbackDispatch(this, 0)::invoke, DebugCallbackDispatch(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createMbtiConfigEvent() = MutableLiveData<Result<MbtiConfig>>()

        @JvmStatic
        fun onMbtiConfigSuccess(vm: DebugVm, it: MbtiConfig): Any {
            vm._mbtiConfig.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onMbtiConfigError(vm: DebugVm, it: Throwable): Any {
            // Failures go into the same LiveData as successes, so observers tell them apart by the
            // Result type.
            ViewModelUtils.postFailure(it, vm._mbtiConfig)
            return Unit
        }
    }
}
