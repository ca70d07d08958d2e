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
    private val _progress by lazy { MutableLiveData<Result<UserInfoProgressResponse>>() }
    /**
     * Read-only view, so only this class can write the progress.
     */
    val progress: LiveData<Result<UserInfoProgressResponse>> get() = _progress

    fun getProgress() {
        fetch({ RemoteData.userInfoApi().getUserInfoProgress() }, {
            // This sets value instead of posting it, so this callback has to run on the main
            // thread.
            _progress.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _progress)
        })
    }

}
