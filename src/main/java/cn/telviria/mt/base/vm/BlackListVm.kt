/*
 * Holds two LiveData streams of Result values, one for the fetched blacklist and one for the
 * outcome of posting to it. Each backing field is created lazily through Function0Dispatcher.
 * fetchBlacklist and postBlacklist hand an API call and two BlackListVmCallback instances to
 * fetch. The companion's handlers write either Result.Success through setValue, or a failure
 * through postFailure, into the matching field. Callers only see the read-only LiveData returned
 * by the getters.
 */
package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.BlackListResponse
import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result

class BlackListVm : BaseViewModel() {

    /**
     * The cast targets a generic function type that cannot be checked at runtime because of type
     * erasure, so the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val _blacklist: MutableLiveData<Result<ItemsResponse<BlackListUser>>> by lazy(
        Function0Dispatcher(28) as () -> MutableLiveData<Result<ItemsResponse<BlackListUser>>>
    )

    fun getBlacklist(): LiveData<Result<ItemsResponse<BlackListUser>>> {
        return _blacklist
    }

    @Suppress("UNCHECKED_CAST")
    private val _postBlacklist: MutableLiveData<Result<BlackListResponse>> by lazy(
        Function0Dispatcher(29) as () -> MutableLiveData<Result<BlackListResponse>>
    )

    fun getPostBlacklist(): LiveData<Result<BlackListResponse>> {
        return _postBlacklist
    }

    /**
     * Each handler reaches the private fields through the vm argument and returns Unit typed as
     * Any. createRepository and createLiveData build empty LiveData of the two field types.
     */
    companion object {
        @JvmStatic
        fun createRepository(): Any {
            return MutableLiveData<Result<ItemsResponse<BlackListUser>>>()
        }

        @JvmStatic
        fun onBlacklistLoaded(
            vm: BlackListVm,
            resp: ItemsResponse<BlackListUser>,
        ): Any {
            // setValue must run on the main thread, because LiveData throws otherwise. This
            // handler therefore relies on its caller being on the main thread.
            vm._blacklist.value = Result.Success(resp)
            return Unit
        }

        @JvmStatic
        fun onBlacklistFailed(vm: BlackListVm, throwable: Throwable): Any {
            postFailure(throwable, vm._blacklist)
            return Unit
        }

        @JvmStatic
        fun createLiveData(): Any {
            return MutableLiveData<Result<BlackListResponse>>()
        }

        @JvmStatic
        fun onPostBlacklistSuccess(
            vm: BlackListVm,
            resp: BlackListResponse,
        ): Any {
            vm._postBlacklist.value = Result.Success(resp)
            return Unit
        }

        @JvmStatic
        fun onPostBlacklistFailed(
            vm: BlackListVm,
            throwable: Throwable,
        ): Any {
            postFailure(throwable, vm._postBlacklist)
            return Unit
        }
    }

    /**
     * Returns at once. The request lambda and the two callbacks with indices 0 and 1 go to fetch,
     * and fetchBlacklist uses indices 2 and 3.
     */
    fun postBlacklist(body: BlacklistRequest) {
        fetch(
            { BaseRemoteData.baseUserApi().postBlackList(body) },
            BlackListVmCallback(this, 0)::invoke,
            BlackListVmCallback(this, 1)::invoke
        )
    }

    fun fetchBlacklist() {
        fetch(
            { BaseRemoteData.baseUserApi().getBlacklist() },
            BlackListVmCallback(this, 2)::invoke,
            BlackListVmCallback(this, 3)::invoke
        )
    }
}
