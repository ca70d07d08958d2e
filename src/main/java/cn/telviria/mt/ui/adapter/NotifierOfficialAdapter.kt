/*
 * Binds official notice items into list rows that show a title, expandable content and a time, and
 * opens a detail bottom sheet for a notice. Each bind installs two click handlers on the row.
 * Tapping the content's expand or contract control calls openOfficialSheet, and tapping the row
 * goes to a BackNavClickDispatcher built with the item and this adapter. openOfficialSheet reads
 * the adapter's context, so the sheet appears only when that context is a FragmentActivity.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.bean.NotifierOfficial
import cn.telviria.mt.databinding.ItemNotifierOfficialBinding
import cn.telviria.mt.ui.pop.NotifierOfficialBottomSheet
import com.chad.library.adapter4.BaseQuickAdapter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import android.view.View
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher

class NotifierOfficialAdapter : BaseQuickAdapter<NotifierOfficial, NotifierOfficialAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: NotifierOfficial?
    ) = with(holder.bd) {
        // A null item returns early, so the recycled row keeps whatever it last displayed.
        if (item == null) return@with
        tvTitle.text = item.title
        tvContent.setContent(item.content)
        tvTime.text = item.created_at

        // 展开/收起由外部处理，点击后打开详情弹窗
        tvContent.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
            override fun onClick(statusType: StatusType) {
                openOfficialSheet(item, this@NotifierOfficialAdapter, tvContent)
            }
        }, false)
        root.setOnClickListener(BackNavClickDispatcher(8, item, this@NotifierOfficialAdapter))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    class VH(
        parent: ViewGroup,
        val bd: ItemNotifierOfficialBinding = ItemNotifierOfficialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)


    companion object {
        @JvmStatic
        fun noOpCommentHandler(comment: Comment): Any = Unit

        @JvmStatic
        fun openOfficialSheet(item: NotifierOfficial, adapter: NotifierOfficialAdapter, view: View) {
            with(adapter) {
                // The sheet is built before the context check, so it is thrown away unseen when
                // the context is not a FragmentActivity.
                val sheetFragment = NotifierOfficialBottomSheet(item, DialogResultDispatcher(11)::invoke)

                // 校验 Context 类型并显示弹窗
                if (context is FragmentActivity) {
                    sheetFragment.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "match"
                    )
                }
            }
        }
    }
}
