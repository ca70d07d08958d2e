/*
 * Shows diamond products in a three-column grid, keeps track of the chosen product, and runs a
 * two-step purchase. DiamondVm supplies the product list and the wallet balance as LiveData, which
 * initObservers observes. A separate PayVm, created in initData and registered as a
 * sub-view-model, sends the preload request. Pay first preloads the selected product's id, and
 * only a successful preload result opens PayFragment, whose success callback fetches the wallet
 * again. payVm is lateinit, so initData must assign it before initObservers reads payVm.preload.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.adapter.DiamondAdapter
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.PayPreloadResponse
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.bean.VipDiamond
import cn.telviria.mt.base.databinding.ActivitySuperDiamondBinding
import cn.telviria.mt.base.inter_face.OnPayResultListener
import cn.telviria.mt.base.manager.UrlManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.ui.fragment.PayFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.base.vm.PayVm
import cn.telviria.mt.base_view.ex.dp
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.click.TabConfigCallback
import org.json.JSONObject

class DiamondActivity : BaseVmActivity<ActivitySuperDiamondBinding, DiamondVm>() {
    lateinit var listAdapter: DiamondAdapter
    override val isShowNavBackBar = false
    lateinit var payVm: PayVm
    /**
     * The product that pay will buy: null until a selection is made or products load, and pay does
     * nothing while it is null.
     */
    var product: VipDiamond? = null

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, DiamondActivity::class.java))
        }

        @JvmStatic
        fun onItemClick(activity: DiamondActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val listAdapter = activity.listAdapter
            val lastSelectedIndex = listAdapter.selectedIndex
            if (lastSelectedIndex != position) {
                listAdapter.selectedIndex = position
                activity.product = listAdapter.items[listAdapter.selectedIndex]
                adapter.notifyItemChanged(lastSelectedIndex)
                adapter.notifyItemChanged(position)
            }
        }

        @JvmStatic
        fun onBackClick(activity: DiamondActivity, view: View) = activity.finish()

        @JvmStatic
        fun onPayClick(activity: DiamondActivity, view: View) = activity.pay()

        @JvmStatic
        fun onRechargeAgreementClick(activity: DiamondActivity, view: View) {
            WebActivity.startMe(activity, UrlManager.rechargeAgreementUrl)
        }

        @JvmStatic
        fun onDetailsClick(activity: DiamondActivity, view: View) {
            DiamondDetailsListActivity.startMe(activity)
        }

        @JvmStatic
        fun onChatClick(activity: DiamondActivity, view: View) {
            cn.telviria.mt.util.ChatUtil.goChatPage(activity, 2003)
        }

        @JvmStatic
        fun onProductsLoaded(activity: DiamondActivity, it: Result<ItemsResponse<VipDiamond>>): Any {
            when (it) {
                is Result.Failure -> {

                }

                is Result.Success -> {
                    val list = it.result.items
                    activity.listAdapter.submitList(list)
                    if (list.isNotEmpty()) {
                        activity.product = list[activity.listAdapter.selectedIndex]
                        activity.bd.btnPay.isEnabled = true
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onWalletChanged(activity: DiamondActivity, it: Result<UserWallet>): Any {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    activity.bd.tvBalance.text = it.result.coin.toString()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onPreloadResult(activity: DiamondActivity, it: Result<PayPreloadResponse>): Any {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    activity.showPayFragment()
                }
            }
            return Unit
        }
    }

    override fun initBinding(): ActivitySuperDiamondBinding {
        return ActivitySuperDiamondBinding.inflate(layoutInflater)
    }

    override val statusPadding = true

    override fun windowInsetsRoot(): View = bd.clContent

    override fun initViewModel() = DiamondVm::class

    override fun initViews() {
        super.initViews()
        bd.btnBack.setOnClickListener(DiamondClickListener(this, 0))

        bd.rv.layoutManager = GridLayoutManager(this, 3)
        listAdapter = DiamondAdapter()
        bd.rv.adapter = listAdapter
        // The decoration is also given three columns to match the GridLayoutManager, with 10dp
        // spacing converted to whole pixels.
        bd.rv.addItemDecoration(GridItemDecoration(3, 10.dp.toInt()))
        listAdapter.setOnItemClickListener(TabConfigCallback(this, 11)::onClick)
        bd.btnPay.setOnClickListener(DiamondClickListener(this, 1))
        bd.tvAgreement.setOnClickListener(DiamondClickListener(this, 2))
        bd.llDiamondDetail.setOnClickListener(DiamondClickListener(this, 3))

        bd.tvSupport.setOnClickListener(DiamondClickListener(this, 4))
    }

    /**
     * The preload result is not returned here; it comes back through the payVm.preload observer
     * set in initObservers.
     */
    private fun pay() {
        product?.also {
            payVm.preload(it.id)
        }
    }

    override fun initData() {
        super.initData()
        // Scoped to this activity through ViewModelProvider and handed to the base class through
        // registerSubVm.
        payVm = ViewModelProvider(this)[PayVm::class].also { registerSubVm(it) }

        vm.getDiamondProducts()
    }

    override fun initObservers() {
        super.initObservers()
        vm.products.observe(this, DiamondCallback(this, 0)::invoke)

        vm.userWallet.observe(this, DiamondCallback(this, 1)::invoke)

        payVm.preload.observe(this, DiamondCallback(this, 2)::invoke)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again each time the screen comes back to
        // the foreground.
        vm.getWalletInfo()
    }

    private fun showPayFragment() {
        // The price is passed as a string together with the product id of the current selection.
        val payFragment = PayFragment.newInstance(product!!.price.toString(), product!!.id)
        payFragment.setOnPayResultListener(object : OnPayResultListener {
            override fun payFail(payResultMsg: String) {
                trackEvent("支付失败，$payResultMsg")
            }

            override fun paySuccess() {
                trackEvent("支付成功")

                // Fetches the wallet again after a successful payment so the balance shows the
                // purchase.
                vm.getWalletInfo()
            }
        })
        payFragment.show(supportFragmentManager, "pay")
    }

    /**
     * With org.json, putting a null value removes that key, so when product is null the event
     * carries no money or name, and a null message leaves out result.
     */
    private fun trackEvent(payResultMsg: String? = null) {
        val j = JSONObject()
        j.put("money", product?.price)
        j.put("result", payResultMsg)
        j.put("name", product?.name)
        EventTracker.trackEvent("user_diamond_buy_click", j)
    }
}
