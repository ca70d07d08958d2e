/*
 * Holds the user-match result for a given uid. getMood starts the request through fetch, and the
 * companion handlers write the outcome into one private LiveData: a Success wrapping the response,
 * or a failure wrapping the throwable. Callers see it read-only as userMatch.
 */
package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD

class IcebreakerVm : BaseViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val _userMatch by lazy(VmStaticCallDispatcher(4) as () -> MutableLiveData<Result<UserMatchResponse>>)
    /**
     * Observers get a read-only view, and only the companion handlers set the value.
     */
    val userMatch: LiveData<Result<UserMatchResponse>> get() = _userMatch

    fun getMood(uid: String) {
        fetch(
                { BaseRemoteData.userMatchApi().getUserMatch(uid) },
                IcebreakerVmCallback(this, 0)::invoke,
                IcebreakerVmCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createUserMatchLiveData(): Any = MutableLiveData<Result<UserMatchResponse>>()

        @JvmStatic
        fun onMoodSuccess(vm: IcebreakerVm, it: UserMatchResponse): Any {
            // Setting value directly, rather than posting it, means this must run on the main
            // thread.
            logD("mood : $it"); vm._userMatch.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onMoodError(vm: IcebreakerVm, it: Throwable): Any {
            // A failure replaces any earlier success, so observers see only the latest outcome.
            vm._userMatch.value = Result.failure(it)
            return Unit
        }
    }

}
