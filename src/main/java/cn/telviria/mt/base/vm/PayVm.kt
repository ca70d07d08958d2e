/*
 * Drives a payment flow from a view model. Each public request method passes a suspend call to
 * fetch, along with two PayVmCallback handlers. The four API requests go to the pay API from
 * BaseRemoteData: preload, channel and checkout take a product id, and prepay takes a channel and
 * an order number. The ali method runs the Alipay SDK's PayTask off the main thread. The
 * companion's onXxxSuccess and onXxxError functions each set one of five private holders to a
 * Success or failure Result, and screens read those holders through the read-only LiveEvent
 * properties.
 */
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

/**
 * The suppression covers the casts of VmStaticCallDispatcher instances to typed factory lambdas,
 * which cannot be checked at run time because generic types are erased.
 */
@Suppress("UNCHECKED_CAST")
class PayVm : BaseViewModel() {

    /**
     * Each holder is created lazily on first access, so an event that is never used is never
     * allocated.
     */
    private val _preload: MutableLiveEvent<Result<PayPreloadResponse>> by lazy(VmStaticCallDispatcher(9) as () -> MutableLiveEvent<Result<PayPreloadResponse>>)
    private val _channel: MutableLiveEvent<Result<PayChannelInfoRes>> by lazy(VmStaticCallDispatcher(5) as () -> MutableLiveEvent<Result<PayChannelInfoRes>>)
    private val _checkout: MutableLiveEvent<Result<PayCheckoutResponse>> by lazy(VmStaticCallDispatcher(6) as () -> MutableLiveEvent<Result<PayCheckoutResponse>>)
    private val _prepay: MutableLiveEvent<Result<OrderPrepayResponse>> by lazy(VmStaticCallDispatcher(7) as () -> MutableLiveEvent<Result<OrderPrepayResponse>>)
    private val _ali: MutableLiveEvent<Result<PayResult>> by lazy(VmStaticCallDispatcher(8) as () -> MutableLiveEvent<Result<PayResult>>)

    /**
     * Exposing the holder as LiveEvent keeps observers from publishing values themselves.
     */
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
     * Starts an Alipay payment for the given order string; the activity is needed because PayTask
     * is built from it.
     */
    fun ali(param: String, activity: Activity) {
        fetch({ alipay(param, activity) }, PayVmCallback(this, 2)::invoke, PayVmCallback(this, 3)::invoke)
    }

    /**
     * Runs on Dispatchers.IO because payV2 blocks until the payment ends and then returns the
     * SDK's result as a string map.
     */
    suspend fun alipay(param: String, activity: Activity): Map<String, String> = withContext(Dispatchers.IO) {
        val payTask = PayTask(activity)
        payTask.payV2(param, true)
    }

    fun channel(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().channel(productId) }, PayVmCallback(this, 6)::invoke, PayVmCallback(this, 7)::invoke)
    }

    fun checkout(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().checkout(PayCheckoutBody(productId)) }, PayVmCallback(this, 0)::invoke, PayVmCallback(this, 1)::invoke)
    }

    fun preload(productId: Int) {
        fetch({ BaseRemoteData.basePayApi().preload(PayPreloadBody(productId)) }, PayVmCallback(this, 4)::invoke, PayVmCallback(this, 5)::invoke)
    }

    /**
     * Builds PayPrepayBody from a channel name and an order number; unlike the other requests, it
     * takes no product id.
     */
    fun prepay(channel: String, order_no: String) {
        fetch({ BaseRemoteData.basePayApi().prepay(PayPrepayBody(channel, order_no)) }, PayVmCallback(this, 8)::invoke, PayVmCallback(this, 9)::invoke)
    }

    /**
     * Each factory creates an empty event holder for one result type but returns it as Any, so a
     * caller must cast it back.
     */
    companion object {
        @JvmStatic
        fun createChannelEvent(): Any = MutableLiveEvent<Result<PayChannelInfoRes>>()

        @JvmStatic
        fun createCheckoutEvent(): Any = MutableLiveEvent<Result<PayCheckoutResponse>>()

        @JvmStatic
        fun createPrepayEvent(): Any = MutableLiveEvent<Result<OrderPrepayResponse>>()

        @JvmStatic
        fun createAliEvent(): Any = MutableLiveEvent<Result<PayResult>>()

        @JvmStatic
        fun createPreloadEvent(): Any = MutableLiveEvent<Result<PayPreloadResponse>>()

        /**
         * Wraps the raw SDK map in PayResult before publishing it; the Unit returned as Any
         * carries no data.
         */
        @JvmStatic
        fun onAliSuccess(vm: PayVm, map: Map<String, String>): Any {
            vm._ali.value = Result.Success(PayResult(map))
            return Unit
        }

        /**
         * The failure goes to the same ali event as a success does, so observers must check which
         * Result variant arrived.
         */
        @JvmStatic
        fun onAliError(vm: PayVm, it: Throwable): Any {
            vm._ali.value = Result.failure(it)
            return Unit
        }

        @JvmStatic
        fun onCheckoutSuccess(vm: PayVm, it: PayCheckoutResponse): Any {
            vm._checkout.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onCheckoutError(vm: PayVm, it: Throwable): Any {
            vm._checkout.value = Result.failure(it)
            return Unit
        }

        @JvmStatic
        fun onPreloadSuccess(vm: PayVm, it: PayPreloadResponse): Any {
            vm._preload.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onPreloadError(vm: PayVm, it: Throwable): Any {
            vm._preload.value = Result.failure(it)
            return Unit
        }

        @JvmStatic
        fun onChannelSuccess(vm: PayVm, it: PayChannelInfoRes): Any {
            vm._channel.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onChannelError(vm: PayVm, it: Throwable): Any {
            vm._channel.value = Result.failure(it)
            return Unit
        }

        /**
         * Follows the same shape as the other handlers: a response becomes Result.Success on the
         * prepay holder.
         */
        @JvmStatic
        fun onPrepaySuccess(vm: PayVm, it: OrderPrepayResponse): Any {
            vm._prepay.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onPrepayError(vm: PayVm, it: Throwable): Any {
            vm._prepay.value = Result.failure(it)
            return Unit
        }
    }
}
