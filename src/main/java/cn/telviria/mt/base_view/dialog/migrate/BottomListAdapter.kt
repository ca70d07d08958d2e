/*
 * Binds BottomListSelectBean items to CommonBottomListItemBinding rows for a bottom selection
 * list. Each row shows the bean's content and shows its subtitle only when one is present.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base_view.databinding.CommonBottomListItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class BottomListAdapter(data: MutableList<BottomListSelectBean>) : BaseQuickAdapter<BottomListSelectBean, BottomListAdapter.VH>(data) {

    class VH(
        parent: ViewGroup,
        val binding: CommonBottomListItemBinding = CommonBottomListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: BottomListSelectBean?) {
        /**
         * Visibility is set on both branches because holders are reused. A null item, or a null or
         * empty subTitle, counts as empty, so the subtitle view is hidden.
         */
        if (!TextUtils.isEmpty(item?.subTitle)) {
            holder.binding.tvSubTitle.text = item?.subTitle
            holder.binding.tvSubTitle.visibility = View.VISIBLE
        } else {
            holder.binding.tvSubTitle.visibility = View.GONE
        }
        holder.binding.stvSelect.text = item?.content
    }
}
