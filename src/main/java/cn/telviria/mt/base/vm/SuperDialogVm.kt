/*
 * Holds a dialog's banner and product list as LiveData of Result, loaded from the VIP API on
 * request. Both private fields are created lazily from a VmStaticCallDispatcher cast to a factory
 * function. The companion's create functions build LiveData of the matching types. getProducts and
 * loadBanner each pass fetch a request block and two callback objects that differ only by index.
 * The companion's static handlers set Result.Success directly, or Result.Failure through
 * postFailure.
 */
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
     * Generics are erased, so the cast checks only that the dispatcher is a no-argument function.
     * A wrong LiveData type would not fail here but where the field is read. The default lazy mode
     * is synchronized, so the field is created once even with concurrent first reads.
     */
    @Suppress("UNCHECKED_CAST")
    private val _banner:  MutableLiveData<Result<ItemsResponse<BannerContent>>> by lazy(
        VmStaticCallDispatcher(10) as () -> MutableLiveData<Result<ItemsResponse<BannerContent>>>
    )
    val banner: LiveData<Result<ItemsResponse<BannerContent>>> get() = _banner

    @Suppress("UNCHECKED_CAST")
    private val _productList:  MutableLiveData<Result<ItemsResponse<SuperProduct>>> by lazy(
        VmStaticCallDispatcher(11) as () -> MutableLiveData<Result<ItemsResponse<SuperProduct>>>
    )
    val productList: LiveData<Result<ItemsResponse<SuperProduct>>> get() = _productList

    fun getProducts() {
        fetch({
            BaseRemoteData.baseVipApi().getSuperProducts()
        }, SuperDialogVmCallback(this, 0)::invoke, SuperDialogVmCallback(this, 1)::invoke)
    }

    fun loadBanner() {
        fetch({
            BaseRemoteData.baseVipApi().getVipBanner()
        }, SuperDialogVmCallback(this, 2)::invoke, SuperDialogVmCallback(this, 3)::invoke)
    }

    companion object {
        /**
         * The Any return type gives callers no static type, so they must cast to the LiveData
         * type.
         */
        @JvmStatic
        fun createBannerLiveData(): Any = MutableLiveData<Result<ItemsResponse<BannerContent>>>()

        @JvmStatic
        fun createProductListLiveData(): Any = MutableLiveData<Result<ItemsResponse<SuperProduct>>>()

        @JvmStatic
        fun onProductsSuccess(vm: SuperDialogVm, it: ItemsResponse<SuperProduct>): Any {
            // Like every handler below, this sets value and so must run on the main thread.
            vm._productList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onProductsFailure(vm: SuperDialogVm, it: Throwable): Any {
            postFailure(it, vm._productList)
            return Unit
        }

        @JvmStatic
        fun onBannerSuccess(vm: SuperDialogVm, it: ItemsResponse<BannerContent>): Any {
            vm._banner.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onBannerFailure(vm: SuperDialogVm, it: Throwable): Any {
            postFailure(it, vm._banner)
            return Unit
        }
    }
}
