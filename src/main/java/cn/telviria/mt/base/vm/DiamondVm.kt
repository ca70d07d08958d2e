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
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result

class DiamondVm : BaseViewModel() {

    fun getDiamondProducts() {
        fetch({
            BaseRemoteData.baseVipApi().getDiamondProducts()
        }, {
            _products.value = Result.success(it)
        }, {
            postFailure(it, _products)
        })
    }

    private val _products by lazy {
        MutableLiveData<Result<ItemsResponse<VipDiamond>>>()
    }
    val products: LiveData<Result<ItemsResponse<VipDiamond>>> get() = _products

    fun getWalletInfo() {
        fetch({
            BaseRemoteData.baseUserApi().getWalletInfo()
        }, {
            _userWallet.value = Result.success(it)
        }, {
            postFailure(it, _userWallet)
        })
    }

    private val _userWallet by lazy {
        MutableLiveData<Result<UserWallet>>()
    }
    val userWallet: LiveData<Result<UserWallet>> get() = _userWallet

    /**
     * Resets paging so the next response replaces the list rather than extending it; every page
     * requests 20 records.
     */
    fun initList() {
        _page = 1
        getList(SimpleListRequest(1, 20))
    }

    /**
     * _page is advanced before the request and stays advanced if the request fails, because the
     * error handler here does nothing.
     */
    fun loadMore() {
        getList(SimpleListRequest(++_page, 20))
    }

    fun getList(request: SimpleListRequest) {
        fetch({
            BaseRemoteData.baseUserApi().getWalletRecords(request.page, request.limit)
        }, {
            // Init or Append is chosen by _page, not by request.page, so a direct getList call for
            // another page still replaces the list while _page is 1.
            if (_page == 1) {
                _list.value = ListChange.Init(it.items)
            } else {
                _list.value = ListChange.Append(it.items)
            }
        }, {
        })
    }

    val list: LiveEvent<ListChange<WalletRecordBean>> get() = _list
    private val _list by lazy {
        MutableLiveEvent<ListChange<WalletRecordBean>>()
    }
    private var _page = 1


}
