/*
 * Loads the user's wallet and the double info together and publishes them as one paired Result for
 * the UI. getWallet2Double starts both requests concurrently inside fetch and combines them into a
 * Pair. The companion's handlers either log and store a success or store a failure in the lazily
 * created holder behind userWallet2Double.
 */
package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.DoubleInfo
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import kotlinx.coroutines.async

class DoubleVm : BaseViewModel() {
    fun getWallet2Double() {
        fetch({
            // Both requests start before either is awaited, so they run at the same time. Because
            // await rethrows a request's exception, the Pair is built only when both requests
            // succeed.
            val wallet = async {
                BaseRemoteData.baseUserApi().getWalletInfo()
            }
            val doubleInfo = async {
                BaseRemoteData.baseDoubleApi().getDoubleInfo()
            }
            Pair(wallet.await(), doubleInfo.await())
        }, DoubleVmCallback(this, 0)::invoke, DoubleVmCallback(this, 1)::invoke)
    }

    @Suppress("UNCHECKED_CAST")
    private val _userWallet2Double by lazy(
        VmStaticCallDispatcher(3) as () -> MutableLiveData<Result<Pair<UserWallet, DoubleInfo>>>
    )
    val userWallet2Double: LiveData<Result<Pair<UserWallet, DoubleInfo>>> get() = _userWallet2Double

    companion object {
        @JvmStatic
        fun createWallet2DoubleLiveData(): Any = MutableLiveData<Result<Pair<UserWallet, DoubleInfo>>>()

        @JvmStatic
        fun onWallet2DoubleLoaded(vm: DoubleVm, it: Pair<UserWallet, DoubleInfo>): Any {
            logD("mood : $it")
            vm._userWallet2Double.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onWallet2DoubleFailed(vm: DoubleVm, it: Throwable): Any {
            postFailure(it, vm._userWallet2Double)
            return Unit
        }
    }
}
