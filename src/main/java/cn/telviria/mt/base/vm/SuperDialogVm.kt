package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.BannerContent
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SuperProduct
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result

class SuperDialogVm: BaseViewModel() {

    /**
     * Both holders are built lazily, on first access through either the public getter or a fetch
     * callback.
     */
    private val _banner:  MutableLiveData<Result<ItemsResponse<BannerContent>>> by lazy {
        MutableLiveData()
    }
    val banner: LiveData<Result<ItemsResponse<BannerContent>>> get() = _banner

    private val _productList:  MutableLiveData<Result<ItemsResponse<SuperProduct>>> by lazy {
        MutableLiveData()
    }
    val productList: LiveData<Result<ItemsResponse<SuperProduct>>> get() = _productList

    fun getProducts() {
        fetch({
            BaseRemoteData.baseVipApi().getSuperProducts()
        }, {
            _productList.value = Result.Success(it)
        }, {
            // A failure replaces any earlier success, so observers see the list disappear rather
            // than keep stale data.
            postFailure(it, _productList)
        })
    }

    // Same JVM name as the banner getter; differs only by return type
    fun getBanner() {
        fetch({
            BaseRemoteData.baseVipApi().getVipBanner()
        }, {
            _banner.value = Result.Success(it)
        }, {
            postFailure(it, _banner)
        })
    }
}
