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
            // Both calls run at the same time, and the pair is built only after both finish. await
            // rethrows a failure from either call, so no partial result is posted.
            val wallet = async {
                BaseRemoteData.baseUserApi().getWalletInfo()
            }
            val doubleInfo = async {
                BaseRemoteData.baseDoubleApi().getDoubleInfo()
            }
            // The pair keeps a fixed order: wallet first, then double info.
            Pair(wallet.await(), doubleInfo.await())
        }, {
            logD("mood : $it")
            _userWallet2Double.value = Result.success(it)
        }, {
            postFailure(it, _userWallet2Double)
        })
    }

    private val _userWallet2Double by lazy {
        MutableLiveData<Result<Pair<UserWallet, DoubleInfo>>>()
    }
    val userWallet2Double: LiveData<Result<Pair<UserWallet, DoubleInfo>>> get() = _userWallet2Double
}
