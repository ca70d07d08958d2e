/*
 * Binds each Purpose to a row with a circular icon, its name and a selection overlay. Selection is
 * kept on each item's own selected flag, not in the adapter, so to change it you update the item
 * and rebind its row.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.Purpose
import cn.telviria.mt.databinding.ItemPurposeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PurposeAdapter : BaseQuickAdapter<Purpose, PurposeAdapter.VH>() {
    val colorArr = arrayOf("#F8FFDA", "#FBE7FF", "#FFE8E6", "#ECE8FF", "#FFF4DE", "#E0FEFF")


    class VH(parent: ViewGroup, val binding: ItemPurposeBinding = ItemPurposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Purpose?) {
        // A null item and a null flag both count as not selected. A null name shows as empty text.
        holder.binding.bgSelect.isVisible = item?.selected == true
        GlideUtils.loadCircleImg(holder.binding.iv, item?.icon)
        holder.binding.tv.text = item?.name ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
