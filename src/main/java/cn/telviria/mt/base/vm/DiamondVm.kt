/*
 * Loads diamond products, the user's wallet and a paged list of wallet records from the remote
 * APIs, and exposes each one as observable state for the UI. Each public load method hands fetch a
 * request block, a success callback and a failure callback. The companion holds creators for the
 * lazily built holders, plus handlers that store each outcome as a Result, or as a list change for
 * the records. A page counter is shared by initList, loadMore, getList and onListLoaded, so
 * initList has to run before loadMore for paging to start from page 1.
 */
package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SimpleListRequest
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.bean.VipDiamond
import cn.telviria.mt.base.bean.WalletRecordBean
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result

/**
 * The suppression covers the lazy initializers, each of which casts a dispatcher to a typed
 * factory function without a type check.
 */
@Suppress("UNCHECKED_CAST")
class DiamondVm : BaseViewModel() {

    fun getDiamondProducts() {
        fetch({
            BaseRemoteData.baseVipApi().getDiamondProducts()
        }, DiamondVmCallback(this, 3)::invoke, DiamondVmCallback(this, 4)::invoke)
    }

    private val _products by lazy(VmStaticCallDispatcher(0) as () -> MutableLiveData<Result<ItemsResponse<VipDiamond>>>)
    val products: LiveData<Result<ItemsResponse<VipDiamond>>> get() = _products

    fun getWalletInfo() {
        fetch({
            BaseRemoteData.baseUserApi().getWalletInfo()
        }, DiamondVmCallback(this, 0)::invoke, DiamondVmCallback(this, 1)::invoke)
    }

    private val _userWallet by lazy(VmStaticCallDispatcher(1) as () -> MutableLiveData<Result<UserWallet>>)
    val userWallet: LiveData<Result<UserWallet>> get() = _userWallet

    fun initList() {
        // Resetting the counter to 1 makes onListLoaded replace the whole list with
        // ListChange.Init instead of appending.
        _page = 1
        getList(SimpleListRequest(1, 20))
    }

    /**
     * _page is advanced before the request and is stepped back if that request fails, so the next
     * loadMore asks for the same page again.
     */
    fun loadMore() {
        getList(SimpleListRequest(++_page, 20))
    }

    fun getList(request: SimpleListRequest) {
        fetch({
            BaseRemoteData.baseUserApi().getWalletRecords(request.page, request.limit)
        }, DiamondVmCallback(this, 2)::invoke, {
            // The guard skips stale failures: if page 3 fails after initList has reset _page to 1,
            // the counter stays at 1. A failed first page is never stepped below 1.
            if (request.page == _page && _page > 1) _page--
            DialogResultDispatcher(10).invoke(it)
        })
    }

    val list: LiveEvent<ListChange<WalletRecordBean>> get() = _list
    private val _list by lazy(VmStaticCallDispatcher(2) as () -> MutableLiveEvent<ListChange<WalletRecordBean>>)
    /**
     * The current 1-based page of wallet records; every request asks for 20 records per page.
     */
    private var _page = 1

    companion object {
        @JvmStatic
        fun createProductsLiveData(): Any = MutableLiveData<Result<ItemsResponse<VipDiamond>>>()

        @JvmStatic
        fun createWalletLiveData(): Any = MutableLiveData<Result<UserWallet>>()

        @JvmStatic
        fun createListEvent(): Any = MutableLiveEvent<ListChange<WalletRecordBean>>()

        @JvmStatic
        fun onProductsLoaded(vm: DiamondVm, it: ItemsResponse<VipDiamond>): Any {
            vm._products.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onProductsFailed(vm: DiamondVm, it: Throwable): Any {
            postFailure(it, vm._products)
            return Unit
        }

        @JvmStatic
        fun onWalletLoaded(vm: DiamondVm, it: UserWallet): Any {
            vm._userWallet.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onWalletFailed(vm: DiamondVm, it: Throwable): Any {
            postFailure(it, vm._userWallet)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(vm: DiamondVm, it: ItemsResponse<WalletRecordBean>): Any {
            // Page 1 replaces the list and later pages extend it, so initList followed by one
            // loadMore yields Init and then Append.
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(it.items)
            } else {
                vm._list.value = ListChange.Append(it.items)
            }
            return Unit
        }

        @JvmStatic
        fun onListFailed(it: Throwable): Any = Unit
    }
}
