package cn.telviria.mt.base.vm

import android.app.Activity

import cn.telviria.mt.base.bean.OrderPrepayResponse
import cn.telviria.mt.base.bean.PayCheckoutBody
import cn.telviria.mt.base.bean.PayChannelInfoRes
import cn.telviria.mt.base.bean.PayCheckoutResponse
import cn.telviria.mt.base.bean.PayPrepayBody
import cn.telviria.mt.base.bean.PayPreloadBody
import cn.telviria.mt.base.bean.PayPreloadResponse
import cn.telviria.mt.base.bean.PayResult
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result

import com.alipay.sdk.app.PayTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayVm : BaseViewModel() {

    /**
     * Each backing event is created on first access. Only this class writes them; callers read the
     * LiveEvent views below.
     */
    private val _preload: MutableLiveEvent<Result<PayPreloadResponse>> by lazy { MutableLiveEvent<Result<PayPreloadResponse>>() }
    private val _channel: MutableLiveEvent<Result<PayChannelInfoRes>> by lazy { MutableLiveEvent<Result<PayChannelInfoRes>>() }
    private val _checkout: MutableLiveEvent<Result<PayCheckoutResponse>> by lazy { MutableLiveEvent<Result<PayCheckoutResponse>>() }
    private val _prepay: MutableLiveEvent<Result<OrderPrepayResponse>> by lazy { MutableLiveEvent<Result<OrderPrepayResponse>>() }
    private val _ali: MutableLiveEvent<Result<PayResult>> by lazy { MutableLiveEvent<Result<PayResult>>() }

    val ali: LiveEvent<Result<PayResult>>
        get() = _ali

    val preload: LiveEvent<Result<PayPreloadResponse>>
        get() = _preload

    val channel: LiveEvent<Result<PayChannelInfoRes>>
        get() = _channel

    val checkout: LiveEvent<Result<PayCheckoutResponse>>
        get() = _checkout

    val prepay: LiveEvent<Result<OrderPrepayResponse>>
        get() = _prepay

    /**
     * The outcome, success or failure, is published only through ali. The caller gets no return
     * value.
     */
    fun ali(param: String, activity: Activity) {
        fetch({ alipay(param, activity) }, { aliSuccess(it) }, { aliError(it) })
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on Dispatchers.IO instead of the
     * calling thread. The true flag asks the SDK to show its own loading view.
     */
    suspend fun alipay(param: String, activity: Activity): Map<String, String> = withContext(Dispatchers.IO) {
        val payTask = PayTask(activity)
        payTask.payV2(param, true)
    }

    /**
     * Each request below reports through its own event, so observers of one never see another's
     * result.
     */
    fun channel(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().channel(productId) }, { channelSuccess(it) }, { channelError(it) })
    }

    fun checkout(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().checkout(PayCheckoutBody(productId)) }, { checkoutSuccess(it) }, { checkoutError(it) })
    }

    fun preload(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().preload(PayPreloadBody(productId)) }, { preloadSuccess(it) }, { preloadError(it) })
    }

    /**
     * The outcome goes to prepay as Success or Error.
     */
    fun prepay(channel: String, order_no: String) {
        fetch({ BaseRemoteData.basePayApi().prepay(PayPrepayBody(channel, order_no)) }, { prepaySuccess(it) }, { prepayError(it) })
    }

    /**
     * The raw SDK result map is wrapped in PayResult before publishing.
     */
    private fun aliSuccess(map: Map<String, String>) {
        _ali.value = Result.Success(PayResult(map))
    }

    private fun aliError(it: Throwable) {
        _ali.value = Result.Error(it)
    }

    private fun checkoutSuccess(it: PayCheckoutResponse) {
        _checkout.value = Result.Success(it)
    }

    private fun checkoutError(it: Throwable) {
        _checkout.value = Result.Error(it)
    }

    private fun preloadSuccess(it: PayPreloadResponse) {
        _preload.value = Result.Success(it)
    }

    private fun preloadError(it: Throwable) {
        _preload.value = Result.Error(it)
    }

    private fun channelSuccess(it: PayChannelInfoRes) {
        _channel.value = Result.Success(it)
    }

    private fun channelError(it: Throwable) {
        _channel.value = Result.Error(it)
    }

    private fun prepaySuccess(it: OrderPrepayResponse) {
        _prepay.value = Result.Success(it)
    }

    private fun prepayError(it: Throwable) {
        _prepay.value = Result.Error(it)
    }

}
