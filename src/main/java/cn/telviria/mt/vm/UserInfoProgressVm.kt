/*
 * Fetches the user's info progress on each getProgress_2 call and publishes it as a Result in a
 * LiveData created on first access. The request goes through fetch with two
 * UserInfoProgressVmHandler callbacks bound to this view model. The companion supplies the
 * empty-LiveData factory and the writers for success and failure.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.UserInfoProgressResponse
import cn.telviria.mt.repo.RemoteData

class UserInfoProgressVm : BaseViewModel() {
    private val _progress by lazy(VmGetterDispatchThree(28) as () -> MutableLiveData<Result<UserInfoProgressResponse>>)
    val progress: LiveData<Result<UserInfoProgressResponse>> get() = _progress

    fun getProgress_2() {
        fetch({ RemoteData.userInfoApi().getUserInfoProgress() }, UserInfoProgressVmHandler(this, 0)::invoke, UserInfoProgressVmHandler(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun createProgressData() = MutableLiveData<Result<UserInfoProgressResponse>>()

        @JvmStatic
        fun onProgressLoaded(vm: UserInfoProgressVm, it: UserInfoProgressResponse): Any {
            // Wraps the response in Result.Success; this must run on the main thread because it
            // uses setValue.
            vm._progress.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onProgressError(vm: UserInfoProgressVm, it: Throwable): Any {
            // Errors are handed to ViewModelUtils.postFailure together with the progress LiveData.
            ViewModelUtils.postFailure(it, vm._progress)
            return Unit
        }
    }
}
