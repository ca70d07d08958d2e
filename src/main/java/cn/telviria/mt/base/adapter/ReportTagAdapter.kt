/*
 * Lists report reasons as tags, and the binding's root view itself holds each reason's text and
 * selected state.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.ReportBehavior
import cn.telviria.mt.base.databinding.ItemReportBehaviorBinding
import com.chad.library.adapter4.BaseQuickAdapter

class ReportTagAdapter : BaseQuickAdapter<ReportBehavior, ReportTagAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemReportBehaviorBinding =
        ItemReportBehaviorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * -1 matches no position, so nothing is highlighted until a caller sets an index and rebinds;
     * changing this value does not refresh rows by itself.
     */
    var selectIndex: Int = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportBehavior?) {
        item ?: return
        holder.binding.root.text = item.remark
        // The state is set on every bind, which clears a highlight that a recycled view carried
        // from another position.
        holder.binding.root.isSelected = position == selectIndex
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): VH = VH(parent)
}
