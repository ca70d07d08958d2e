/*
 * Shows a bottom sheet where the user picks a ticket pack from a three-column grid, sees its price
 * and their coin balance, and asks to buy it. initViews builds the grid, registers a DiamondVm and
 * requests the wallet, and onResume requests the product list from StoryPlayVm. initObservers
 * feeds three LiveData streams into the companion handlers. onWalletChanged stores the balance in
 * userCoin, which onBuyClick compares with the selected price. A true purchase result posts
 * ExChangeTickSuccessEvent, shows a toast and dismisses the sheet.
 */
package cn.telviria.mt.ui.pop

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.manager.DiamondManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.DialogPurchaseTicketsBinding
import cn.telviria.mt.event.ExChangeTickSuccessEvent
import cn.telviria.mt.ui.adapter.PurchaseTicketsAdapter
import cn.telviria.mt.vm.StoryPlayVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.bean.TavernProp

class PurchaseTicketsBottomDialog(val onResult: (Boolean) -> Unit = {}) :
    BaseVmBottomDialogFragment<DialogPurchaseTicketsBinding, StoryPlayVm>() {
    override val closeOnRestore = true
    override val matchPercent = false
    override fun getTheme() = R.style.BottomSheetDialog_Mt
    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }
    // Assigned in initViews and scoped to this fragment through ViewModelProvider(this); it must
    // be set before initObservers observes its userWallet, or the lateinit access throws.
    lateinit var diamondVm: DiamondVm
    // Holds the last coin balance from a successful wallet result and stays 0 until one arrives,
    // so an early buy attempt is checked against 0.
    private var userCoin: Int = 0
    lateinit var listAdapter: PurchaseTicketsAdapter
    override fun initBinding(): DialogPurchaseTicketsBinding {
        return DialogPurchaseTicketsBinding.inflate(layoutInflater)
    }
    override fun initViews() {
        super.initViews()
        diamondVm = ViewModelProvider(this)[DiamondVm::class].also {
            registerSubVm(it)
        }
        bd.rv.layoutManager = GridLayoutManager(context, 3)
        listAdapter = PurchaseTicketsAdapter()
        bd.rv.adapter = listAdapter
        //添加间距
        bd.rv.addItemDecoration(GridItemDecoration(3, 10.dp.toInt()))
        listAdapter.setOnItemClickListener { adapter, view, position -> onPurchaseItemClick(this, adapter, view, position) }
        bd.llTicketProduct.setOnClickListener(PurchaseTicketsClickListener(this, 0))
        bd.ivClose.setOnClickListener(PurchaseTicketsClickListener(this, 1))
        // The wallet is requested once per initViews, while onResume fetches the ticket products
        // again on every resume.
        diamondVm.getWalletInfo()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
        // Back press and outside taps cannot close the sheet, so it closes only through dismiss
        // calls such as onCloseClick or a successful purchase.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
    override fun onResume() {
        super.onResume()
        vm.getTicketProduct_2()
    }
    override fun initObservers() {
        super.initObservers()
        vm.tavernPropCardList.observe(viewLifecycleOwner, PurchaseTicketsResultCallback(this, 0)::invoke)
        // This stream is tied to the fragment's own lifecycle, while the other two use
        // viewLifecycleOwner.
        diamondVm.userWallet.observe(this, PurchaseTicketsResultCallback(this, 1)::invoke)
        vm.ticketProduct.observe(viewLifecycleOwner, PurchaseTicketsResultCallback(this, 2)::invoke)
    }

    companion object {
        @JvmStatic
        fun onPurchaseItemClick(f: PurchaseTicketsBottomDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Both the old and the new rows are redrawn so the highlight moves; for example, with
            // 0 selected, a tap on 2 refreshes rows 0 and 2. A tap on the row that is already
            // selected does nothing.
            val oldPosition = listAdapter.selectedIndex
            if (oldPosition != position) {
                listAdapter.selectedIndex = position
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(position)
                bd.tvCnt.text = listAdapter.selectedItem?.price.toString()
            }
        }

        @JvmStatic
        fun onBuyClick(f: PurchaseTicketsBottomDialog, view: View): Unit = with(f) {
            // With no selection the price counts as 0 and the check passes. With 50 coins and a
            // price of 60, it shows a toast, opens the diamond purchase dialog and stops.
            if (userCoin < (listAdapter.selectedItem?.price ?: 0)) {
                toast("星钻不足，请购买")
                DiamondManager.showDialog()
                return@with
            }
            // Sends the selected item's cnt as the purchase amount, or 0 when nothing is selected.
            vm.getTicketProduct(listAdapter.selectedItem?.cnt ?: 0)
        }

        @JvmStatic
        fun onCloseClick(f: PurchaseTicketsBottomDialog, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onPurchaseDialogShow(dialog: BottomSheetDialog, di: DialogInterface): Unit {
            // If the design_bottom_sheet container is missing, nothing changes. Otherwise dragging
            // is turned off and the sheet opens fully expanded, so it cannot be swiped away, which
            // matches the non-cancelable setup.
            dialog.findViewById<View?>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    this.isDraggable = false
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        @JvmStatic
        fun onTicketListChanged(f: PurchaseTicketsBottomDialog, it: Result<TavernProp>): Any = with(f) {
            // A failure leaves the current list and price label unchanged.
            when (it) {
                is Result.Failure -> {
                }
                is Result.Success -> {
                    listAdapter.submitList(it.result.items)
                    // The price label is refreshed after the new list is submitted, so it follows
                    // the adapter's selection.
                    bd.tvCnt.text = listAdapter.selectedItem?.price.toString()
                }
            }
            Unit
        }

        @JvmStatic
        fun onWalletChanged(f: PurchaseTicketsBottomDialog, it: Result<UserWallet>): Any = with(f) {
            when (it) {
                is Result.Failure -> {
                }
                is Result.Success -> {
                    val wallet = it.result
                    userCoin = wallet.coin
                    bd.tvZuanshi.text = wallet.coin.toString()
                }
            }
            Unit
        }

        @JvmStatic
        fun onPurchaseResult(f: PurchaseTicketsBottomDialog, it: Boolean): Any = with(f) {
            // A false result leaves the sheet open with no message.
            if (it) {
                EventBus.getDefault().post(ExChangeTickSuccessEvent())
                toast("购买成功")
                dismiss()
            }
            Unit
        }
    }
}
