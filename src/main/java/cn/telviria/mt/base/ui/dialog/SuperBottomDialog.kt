/*
 * Bottom sheet for buying products. initData asks SuperDialogVm for banners and products, and the
 * observers put them into the banner pager and a horizontal product list. The pay button asks
 * PayVm to preload the selected product. A successful preload opens PayFragment as a child. Its
 * success tracks an event when from is set, reports true through callback and closes the sheet.
 * Its failure reports false and leaves the sheet open.
 */
package cn.telviria.mt.base.ui.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.click.TabConfigCallback
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.adapter.BannerAdapter
import cn.telviria.mt.base.adapter.SuperProductAdapter
import cn.telviria.mt.base.bean.BannerContent
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SuperProduct
import cn.telviria.mt.base.databinding.DialogSuperBinding
import cn.telviria.mt.base.inter_face.OnPayResultListener
import cn.telviria.mt.base.manager.AgreementManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.ui.fragment.PayFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.PayVm
import cn.telviria.mt.base.vm.SuperDialogVm
import cn.telviria.mt.base_view.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import org.json.JSONObject
import kotlin.reflect.KClass

class SuperBottomDialog(val from: String? = null, var callback: (Boolean) -> Unit = DialogResultDispatcher(2)::invoke) :
    BaseVmBottomDialogFragment<DialogSuperBinding, SuperDialogVm>() {

    lateinit var productAdapter: SuperProductAdapter
    lateinit var bannerAdapter: BannerAdapter
    lateinit var payVm: PayVm
    /**
     * Selected product. It stays null until a product list arrives, and while it is null the pay
     * button does nothing.
     */
    var product: SuperProduct? = null
    lateinit var mViewPager: BannerViewPager<BannerContent>
    override val matchPercent: Boolean = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    override fun initViewModel(): KClass<SuperDialogVm> {
        return SuperDialogVm::class
    }

    override fun initData() {
        super.initData()
        // payVm is assigned here and read in initObservers, so initData must run before it or the
        // lateinit access throws.
        val model = ViewModelProvider(this).get(PayVm::class)
        registerSubVm(model)
        payVm = model
        vm.loadBanner()
        vm.getProducts()
    }
    override fun initBinding() = DialogSuperBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        mViewPager = bd.banner as BannerViewPager<BannerContent>
        // Lets the pager's view tree find this dialog as its lifecycle owner.
        mViewPager.setViewTreeLifecycleOwner(this)
        bannerAdapter = BannerAdapter()
        mViewPager.setAdapter(bannerAdapter)
        // create is called only after the adapter is set.
        mViewPager.create()

        bd.rv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            productAdapter = SuperProductAdapter()
            adapter = productAdapter
            productAdapter.setOnItemClickListener(TabConfigCallback(this@SuperBottomDialog, 4)::onClick)
        }
        bd.btnPay.setOnClickListener {
            product?.let {
                payVm.preload(it.id)
            }
        }
        bd.tvSpanAgreement.text = AgreementManager.paySpanText()
        // Without LinkMovementMethod the clickable spans in the agreement text would not react to
        // taps.
        bd.tvSpanAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initObservers() {
        super.initObservers()
        vm.banner.observe(viewLifecycleOwner, SuperBottomDialogCallback(this, 0)::invoke)
        vm.productList.observe(viewLifecycleOwner, SuperBottomDialogCallback(this, 1)::invoke)
        payVm.preload.observe(viewLifecycleOwner, SuperBottomDialogCallback(this, 2)::invoke)
    }



    private fun showPayFragment() {
        // With no product selected, the price string becomes "null" and the id falls back to 0.
        val fragment = PayFragment.newInstance(product?.price.toString(), product?.id ?: 0)
        fragment.setOnPayResultListener(object : OnPayResultListener {
            override fun paySuccess() {
                if (from != null) {
                    val json = JSONObject()
                    // scene is a fixed literal, and level is the selected product's name, which
                    // can be null.
                    json.put("scene", "弹窗")
                    json.put("from", from)
                    json.put("level", product?.name)
                    EventTracker.trackEvent("user_super_buy_click", json)
                }
                callback.invoke(true)
                dismiss()
            }

            override fun payFail(msg: String?) {
                callback.invoke(false)
            }
        })
        fragment.show(childFragmentManager, "pay")
    }

    companion object {
        @JvmStatic
        fun ignoreCallbackResult(result: Boolean?): Any = Unit

        @JvmStatic
        fun onPreloadResult(dialog: SuperBottomDialog, result: Result<*>): Any {
            when (result) {
                is Result.Failure -> {

                }
                is Result.Success -> {
                    dialog.showPayFragment()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onProductListResult(dialog: SuperBottomDialog, result: Result<ItemsResponse<SuperProduct>>): Any {
            when (result) {
                is Result.Failure -> {

                }
                is Result.Success -> {
                    // Selection is read back from the adapter after the new list is submitted. For
                    // example, with three items and selectIndex 0, product becomes items[0].
                    // getOrNull leaves product null for an empty list or an out-of-range index.
                    dialog.productAdapter.submitList(result.result.items)
                    val selectIndex = dialog.productAdapter.selectIndex
                    dialog.product = dialog.productAdapter.items.getOrNull(selectIndex)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onBannerResult(dialog: SuperBottomDialog, result: Result<ItemsResponse<BannerContent>>): Any {
            when (result) {
                is Result.Failure -> {

                }
                is Result.Success -> {
                    val items = result.result.items
                    // The refresh is posted to the pager's message queue instead of running inside
                    // the observer call.
                    dialog.mViewPager.post { dialog.mViewPager.refreshData(items) }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onProductItemClick(dialog: SuperBottomDialog, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            val productAdapter = dialog.productAdapter
            val selectIndex = productAdapter.selectIndex
            // Tapping the already selected item does nothing. For example, with selectIndex 0 and
            // a tap at 2, the index becomes 2, rows 0 and 2 are redrawn so the old highlight
            // clears and the new one shows, and product becomes items[2].
            if (selectIndex != position) {
                productAdapter.selectIndex = position
                adapter.notifyItemChanged(selectIndex)
                adapter.notifyItemChanged(position)
                dialog.product = productAdapter.items[productAdapter.selectIndex]
            }
        }
    }
}
