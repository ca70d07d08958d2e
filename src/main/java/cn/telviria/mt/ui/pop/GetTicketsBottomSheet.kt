/*
 * A bottom sheet fragment that lists ticket items given to its constructor. The list is submitted
 * once in initViews. Tapping an item with a non-empty uri hands that uri to UrlInterceptor and
 * then closes the sheet. Taps on items with an empty uri do nothing. Touches outside the sheet do
 * not cancel it, and onCloseClick dismisses it.
 */
package cn.telviria.mt.ui.pop

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.TicketItem
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogGetTicketsBinding
import cn.telviria.mt.ui.adapter.StoryPlayTicketsListAdapter
import cn.telviria.mt.vm.StoryPlayVm
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 * 获取剧本券的弹框
 * @param ticketItems 券列表
 */
class GetTicketsBottomSheet(val ticketItems: List<TicketItem>? = null) :
    BaseVmBottomDialogFragment<DialogGetTicketsBinding, StoryPlayVm>() {
    override val closeOnRestore = true

    override fun getTheme() = R.style.BottomSheetDialog_Mt

    lateinit var listAdapter: StoryPlayTicketsListAdapter

    override val matchPercent: Boolean
        get() = false

    override fun initViewModel() = StoryPlayVm::class

    override fun initBinding() = DialogGetTicketsBinding.inflate(layoutInflater)

    override fun initViews() {
        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = StoryPlayTicketsListAdapter()
        bd.rv.adapter = listAdapter
        // ticketItems is null when the caller uses the default, and it is handed to the adapter
        // unchanged.
        listAdapter.submitList(ticketItems)

        // Forwards the tap with this sheet to onTicketItemClick, which reads listAdapter through
        // it.
        listAdapter.setOnItemClickListener { quickAdapter, view, position -> onTicketItemClick(this, quickAdapter, view, position) }

        bd.ivClose.setOnClickListener(ViewClickDispatcher(this, 17))
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only touches outside are turned off here; the cancelable flag is left as the base
            // class sets it.
            setCanceledOnTouchOutside(false)
        }
    }

    companion object {
        @JvmStatic
        fun onTicketItemClick(f: GetTicketsBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Reads the adapter's current items, so position indexes the list submitted in
            // initViews.
            val item = listAdapter.items[position]
            // Items with an empty uri are ignored: nothing is routed and the sheet stays open.
            if (item.uri.isNotEmpty()) {
                // Routing is requested before dismiss, while the sheet is still showing.
                UrlInterceptor.handlePageRouteUrl(item.uri)
                dismiss()
            }
        }

        @JvmStatic
        fun onCloseClick(f: GetTicketsBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }
    }
}
