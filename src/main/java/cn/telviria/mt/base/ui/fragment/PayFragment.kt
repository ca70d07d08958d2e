/*
 * Runs a payment dialog for one product: it loads the product's pay channels, lets the user pick
 * one, and on the pay button walks the view model through checkout, prepay and then an Alipay or
 * WeChat payment. Each step's LiveData is observed in initObservers, and its result is handled by
 * a static method in the companion that takes the fragment explicitly and starts the next
 * view-model call. The selected channel is the state all steps share. Both payment routes end in
 * paySuccess or payFail.
 */
package cn.telviria.mt.base.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.TabConfigCallback
import cn.telviria.mt.base.adapter.PayChannelAdapter
import cn.telviria.mt.base.bean.OrderPrepayResponse
import cn.telviria.mt.base.bean.PayChannelInfoItem
import cn.telviria.mt.base.bean.PayChannelInfoRes
import cn.telviria.mt.base.bean.PayCheckoutResponse
import cn.telviria.mt.base.bean.PayResult
import cn.telviria.mt.base.databinding.FragmentPayBinding
import cn.telviria.mt.base.event.PayEvent
import cn.telviria.mt.base.inter_face.OnPayResultListener
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.PayVm
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayFragment : BaseVmDialogFragment<FragmentPayBinding, PayVm>() {

    companion object {
        const val Key_Price = "price"
        const val Key_ProductId = "product_id"
        /**
         * Passes price and product id through arguments so initParams can read them back when the
         * dialog is created.
         */
        fun newInstance(
            price: String,
            productId: Int,
        ) = PayFragment().apply {
            arguments = Bundle().also {
                it.putString(Key_Price, price)
                it.putInt(Key_ProductId, productId)
            }
        }

        /**
         * 支付通道处理
         */
        @JvmStatic
        fun handleChannelsResult(fragment: PayFragment, it : Result<PayChannelInfoRes>): Any = with(fragment) {

            when(it) {
                is Result.Success -> {
                    // An empty list returns early, which leaves the adapter and channel unchanged,
                    // so the pay button stays a no-op.
                    val items = it.result.items
                    if (items.isEmpty()) {
                        return Unit
                    }
                    channelAdapter.submitList(items)
                    // Sets channel to whichever row the adapter already marks as selected, so a
                    // pay click works without the user tapping a row.
                    val pos = channelAdapter.selectIndex
                    channel = it.result.items[pos]
                }
                is Result.Failure -> {  }
            }
            Unit
        }

        /**
         * 通道选择
         */
        @JvmStatic
        fun handleChannelSelected(fragment: PayFragment, adapter : BaseQuickAdapter<*, *>, view : View, position: Int): Any = with(fragment) {

            // Both the old and the new position are notified so both rows rebind. For example,
            // with row 0 selected, tapping row 2 redraws rows 0 and 2.
            val oldSelectIndex = channelAdapter.selectIndex
            channelAdapter.selectIndex = position
            channelAdapter.notifyItemChanged(oldSelectIndex)
            channelAdapter.notifyItemChanged(position)
            // The next checkout and prepay read this channel.
            channel = channelAdapter.getItem(position)
            Unit
        }

        /**
         *  checkout ...
         */
        @JvmStatic
        fun handleCheckoutResult(fragment: PayFragment, it : Result<PayCheckoutResponse>): Any = with(fragment) {

            when(it) {
                is Result.Success -> {
                    logD("checkout : ${it.result}")
                    // channel!! relies on handlePayButtonClick, which starts checkout only when a
                    // channel is set. The checkout's order number is what prepay is keyed on.
                    vm.prepay(channel!!.channel, (it.result as PayCheckoutResponse).order_no)
                }
                is Result.Failure -> {  }
            }
            Unit
        }

        /**
         * 预支付
         * 结果处理： 微信or 支付宝
         */
        @JvmStatic
        fun handlePrepayResult(fragment: PayFragment, it : Result<OrderPrepayResponse>): Any = with(fragment) {
            when(it) {
                is Result.Success -> {
                    logD("prepay : ${it.result}")
                    val param = (it.result as OrderPrepayResponse).payload.param
                    // The channel string picks the route. Alipay goes through vm.ali, whose result
                    // returns to handleAliResult. WeChat is launched here, and its outcome comes
                    // back later as a PayEvent. Any other channel is only logged.
                    when(channel!!.channel) {
                        "alipay" ->  vm.ali(param!!, requireActivity())
                        "wechat" ->  wechat( it.result )
                        else -> {
                            logD("other channel")
                        }
                    }
                }
                is Result.Failure -> {  }
            }
            Unit
        }

        /**
         * 支付宝支付结果
         */
        @JvmStatic
        fun handleAliResult(fragment: PayFragment, it : Result<PayResult>): Any = with(fragment) {

            when(it) {
                is Result.Success -> {
                    logD("ali : ${it.result}")
                    val res = it.result as PayResult
                    // Only the status "9000" counts as success. Every other status is reported as
                    // a failure, with the memo from the result.
                    if (res.resultStatus.equals("9000")) {
                        paySuccess()
                    } else {
                        val memo = res.memo
                        payFail(memo)
                    }
                }
                is Result.Failure -> {  }
            }
            Unit
        }
    }

    lateinit var price: String
    var productId: Int = 0
    private var onPayResultListener: OnPayResultListener? = null

    fun setOnPayResultListener(listener: OnPayResultListener?) {
        onPayResultListener = listener
    }

    lateinit var channelAdapter: PayChannelAdapter
    /**
     * Stays null until channels load, and it gates the pay button.
     */
    var channel: PayChannelInfoItem? = null

    override fun initBinding(): FragmentPayBinding {
        return FragmentPayBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<PayVm> {
        return PayVm::class
    }

    override fun initParams() {
        super.initParams()

        // Missing arguments fall back to an empty price and product id 0.
        price = arguments?.getString(Key_Price).orEmpty()
        productId = arguments?.getInt(Key_ProductId) ?: 0
    }

    override fun initViews() {
        super.initViews()
        bd.tvPrice.text = price
        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        channelAdapter = PayChannelAdapter()
        bd.rv.adapter = channelAdapter
        channelAdapter.setOnItemClickListener(TabConfigCallback(this, 5)::onClick)
        bd.btnPay.setOnClickListener { handlePayButtonClick(it) }
    }


    override fun initData() {
        super.initData()
        // The WeChat API is created before any prepay can reach wechat(), which needs wxapi.
        registerWeChatPay()
        // Registration here is paired with unregister in onDestroyView. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
        vm.channel(productId)
    }



    override fun initObservers() {
        super.initObservers()
        vm.channel.observe(viewLifecycleOwner, PayFragmentCallback(this, 0)::invoke)
        vm.checkout.observe(viewLifecycleOwner, PayFragmentCallback(this, 1)::invoke)
        vm.prepay.observe(viewLifecycleOwner, PayFragmentCallback(this, 2)::invoke)
        vm.ali.observe(viewLifecycleOwner, PayFragmentCallback(this, 3)::invoke)
    }





    /**
     * 支付按钮点击
     */
    private fun handlePayButtonClick(view : View) {
        if (channel == null) {
            return
        }
        // Pay clicks before the channels have loaded do nothing, because channel is still null.
        vm.checkout(productId)
    }










    /**
     * The listener is notified before the toast and dismiss, and it receives the same memo the
     * user sees.
     */
    private fun payFail(memo: String) {
        logD("pay memo $memo")
        onPayResultListener?.payFail(memo)
        toast( memo )
        dismiss()
    }

    private fun paySuccess() {
        logD("pay success")
        onPayResultListener?.paySuccess()
        toast( "支付成功" )
        dismiss()
    }


    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {

        // This runs on the main thread, so the toast and dismiss in paySuccess and payFail are
        // safe there. Any payResult other than "pay_success" is treated as a failure with a fixed
        // message.
        if(event.payResult.equals("pay_success")) paySuccess() else payFail("支付失败")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a late PayEvent no longer reaches a fragment whose view is gone.
        EventBus.getDefault().unregister(this)
    }



    /* ---------------------------- 微信 ------------------------------ */

    private var wxapi: IWXAPI? = null
    /**
     * 注册微信sdk
     */
    fun registerWeChatPay() {
        //1.初始化WXAPIFactory
        wxapi = WXAPIFactory.createWXAPI(
            requireActivity(), "YOUR_WECHAT_APP_ID", true
        )
        //2.将微信sdk注册到微信
        wxapi!!.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 调起微信支付吧啦啦
     */
    fun wechat(prepayResponse: OrderPrepayResponse) {

        // wxapi is null only if registerWeChatPay has not run. isWXAppInstalled checks the device
        // for the WeChat client.
        if (wxapi == null || !wxapi!!.isWXAppInstalled) {
            toast("你当前未安装微信客户端，请安装后再进行支付")
        }

        // 收到后端返回的数据，拉起支付请求
        val payload = prepayResponse.payload
        // Each signed field from the backend payload is copied unchanged into the request. sendReq
        // returns whether the request was handed off, and that result is logged.
        val req = PayReq()
        req.appId = payload.appid
        req.partnerId = payload.partnerid
        req.prepayId = payload.prepayid
        req.nonceStr = payload.noncestr
        req.timeStamp = payload.timestamp
        req.packageValue = payload.packageX
        req.sign = payload.sign
        logD("sendReq ${wxapi!!.sendReq(req)}")
    }


}
