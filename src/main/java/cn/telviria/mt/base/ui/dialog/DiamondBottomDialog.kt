/*
 * Shows a bottom sheet for buying diamonds: it loads the diamond products into a three-column
 * grid, keeps the chosen item in product, and shows the user's coin balance. Pressing pay asks
 * payVm to preload an order for the chosen product id, and a successful preload opens a
 * PayFragment. The payment result is tracked, reported through callback and, on success, refreshes
 * the wallet and closes the sheet. The companion functions handle item clicks and the products,
 * preload and wallet results, reading and writing the dialog's adapter, product and views.
 */
package cn.telviria.mt.base.ui.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.click.TabConfigCallback
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.adapter.DiamondAdapter
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.bean.VipDiamond
import cn.telviria.mt.base.databinding.DialogBottoomDiamondBinding
import cn.telviria.mt.base.inter_face.OnPayResultListener
import cn.telviria.mt.base.manager.AgreementManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.ui.fragment.PayFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.base.vm.PayVm
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp
import org.json.JSONObject
import com.chad.library.adapter4.BaseQuickAdapter
import kotlin.reflect.KClass

/**
 * callback gets true after a successful payment and false after a failed one; by default it does
 * nothing.
 */
class DiamondBottomDialog(val callback: (Boolean) -> Unit = {}) :
    BaseVmBottomDialogFragment<DialogBottoomDiamondBinding, DiamondVm>() {
    override val closeOnRestore = true

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    // initObservers reads payVm.preload, so payVm must be assigned in initData before observers
    // are set up.
    lateinit var payVm: PayVm
    override fun initData() {
        super.initData()
        payVm = ViewModelProvider(this)[PayVm::class].apply {
            registerSubVm(this)
        }
        // The pay button is only enabled once onProductsChanged receives a Success for this
        // request.
        vm.getDiamondProducts()
    }

    override fun initObservers() {
        super.initObservers()
        vm.products.observe(viewLifecycleOwner, DiamondBottomDialogCallback(this, 0)::invoke)
        vm.userWallet.observe(this, DiamondBottomDialogCallback(this, 1)::invoke)
        payVm.preload.observe(viewLifecycleOwner, DiamondBottomDialogCallback(this, 2)::invoke)
    }

    override val matchPercent: Boolean = false
    override fun initViewModel(): KClass<DiamondVm> {
        return DiamondVm::class
    }

    lateinit var productAdapter: DiamondAdapter


    override fun initViews() {
        super.initViews()
        bd.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        productAdapter = DiamondAdapter()
        bd.rv.adapter = productAdapter
        // Ten dp converted to pixels, used as the spacing between cells of the three-column grid.
        val d = 10.dp.toInt()
        bd.rv.addItemDecoration(GridItemDecoration(3, d))
        productAdapter.setOnItemClickListener(TabConfigCallback(this, 3)::onClick)
        bd.btnPay.setOnClickListener {
            // With no product selected, the click does nothing; otherwise the sheet opens only
            // after onPreloadChanged sees a successful preload.
            val v = product?.id ?: return@setOnClickListener
            payVm.preload(v)
        }

        bd.tvSpanAgreement.text = AgreementManager.rechargeSpanText()
        bd.tvSpanAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the balance is current when the user comes back to the
        // sheet.
        vm.getWalletInfo()
    }


    // The selected product; it stays null until products load with a valid selectedIndex or an
    // item is clicked.
    var product: VipDiamond? = null
    private fun showPayFragment() {
        // Reached only after a preload started from the pay button, which required product to be
        // non-null.
        val fragment = PayFragment.newInstance(product!!.price.toString(), product!!.id)
        fragment.setOnPayResultListener(object : OnPayResultListener {
            override fun paySuccess() {
                trackEvent("支付成功")
                vm.getWalletInfo()
                callback(true)
                this@DiamondBottomDialog.dismiss()
            }

            override fun payFail(message: String?) {
                // Unlike the success path, a failure leaves the sheet open so another purchase can
                // be tried.
                trackEvent("支付失败，$message")
                callback(false)
            }
        })
        fragment.show(childFragmentManager, "pay")
    }

        // Each tracked event carries the selected product's price and name with the given result
        // message.
        private fun trackEvent(payResultMsg:String? = null) {
        val json = JSONObject()
        json.put("money", product?.price)
        json.put("result", payResultMsg)
        json.put("name", product?.name)
        EventTracker.trackEvent("user_diamond_buy_click", json)
    }

    override fun initBinding(): DialogBottoomDiamondBinding {
        return DialogBottoomDiamondBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onProductItemClick(dialog: DiamondBottomDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val productAdapter = dialog.productAdapter
            val selected = productAdapter.selectedIndex
            if (selected != position) {
                productAdapter.selectedIndex = position
                adapter.notifyItemChanged(selected)
                adapter.notifyItemChanged(position)
                dialog.product = productAdapter.items[productAdapter.selectedIndex]
            }
        }

        @JvmStatic
        fun onProductsChanged(dialog: DiamondBottomDialog, result: Result<ItemsResponse<VipDiamond>>): Any {
            // A Failure leaves the list, selection and pay button unchanged, so paying stays
            // disabled if products never load.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    dialog.productAdapter.submitList(result.result.items)
                    // getOrNull leaves product null when selectedIndex falls outside the new list.
                    dialog.product = dialog.productAdapter.items.getOrNull(dialog.productAdapter.selectedIndex)
                    dialog.bd.btnPay.isEnabled = true
                }
            }
            return Unit
        }

        // The payment sheet is shown only after the order has been preloaded.
        @JvmStatic
        fun onPreloadChanged(dialog: DiamondBottomDialog, result: Result<*>): Any {
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> dialog.showPayFragment()
            }
            return Unit
        }

        @JvmStatic
        fun onUserWalletChanged(dialog: DiamondBottomDialog, result: Result<UserWallet>): Any {
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // The balance shown is the wallet's coin count as plain text.
                    dialog.bd.tvBalance.text = result.result.coin.toString()
                }
            }
            return Unit
        }
    }
}
