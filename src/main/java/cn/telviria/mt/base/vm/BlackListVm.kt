package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.BlackListResponse
import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result

class BlackListVm : BaseViewModel() {

    /**
     * Created on first access, either from the getter or from a fetch callback.
     */
    private val _blacklist: MutableLiveData<Result<ItemsResponse<BlackListUser>>> by lazy {
        createBlacklistLiveData()
    }

    fun getBlacklist(): LiveData<Result<ItemsResponse<BlackListUser>>> {
        return _blacklist
    }

    private val _postBlacklist: MutableLiveData<Result<BlackListResponse>> by lazy {
        createPostBlacklistLiveData()
    }

    fun getPostBlacklist(): LiveData<Result<BlackListResponse>> {
        return _postBlacklist
    }

    /**
     * These helpers take the view model explicitly. A companion can write its private LiveData.
     */
    companion object {
        private fun createBlacklistLiveData(): MutableLiveData<Result<ItemsResponse<BlackListUser>>> {
            return MutableLiveData()
        }

        private fun onBlacklistLoaded(
            vm: BlackListVm,
            resp: ItemsResponse<BlackListUser>,
        ) {
            // setValue only works on the main thread, so fetch must deliver success there.
            vm._blacklist.value = Result.Success(resp)
        }

        private fun onBlacklistFailed(vm: BlackListVm, throwable: Throwable) {
            // Failures land in the same LiveData as successes, so observers see both as Result.
            postFailure(throwable, vm._blacklist)
        }

        private fun createPostBlacklistLiveData(): MutableLiveData<Result<BlackListResponse>> {
            return MutableLiveData()
        }

        private fun onPostBlacklistSuccess(
            vm: BlackListVm,
            resp: BlackListResponse,
        ) {
            vm._postBlacklist.value = Result.Success(resp)
        }

        private fun onPostBlacklistFailed(
            vm: BlackListVm,
            throwable: Throwable,
        ) {
            postFailure(throwable, vm._postBlacklist)
        }
    }

    fun postBlacklist(body: BlacklistRequest) {
        // Each call starts its own request. Overlapping calls all write the same LiveData, and the
        // last to finish wins.
        fetch(
            { BaseRemoteData.baseUserApi().postBlackList(body) },
            { onPostBlacklistSuccess(this, it) },
            { onPostBlacklistFailed(this, it) }
        )
    }

    fun fetchBlacklist() {
        fetch(
            { BaseRemoteData.baseUserApi().getBlacklist() },
            { onBlacklistLoaded(this, it) },
            { onBlacklistFailed(this, it) }
        )
    }
}
