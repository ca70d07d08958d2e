/*
 * Shows prop cards for purchase as a single-choice list. Each row shows the card image, its count
 * after an "x", and its price. The row at selectedIndex gets the selected background, and callers
 * read the chosen card through selectedItem.
 */
package cn.telviria.mt.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.TavernPropCard
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.databinding.ItemDiamondPriceBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PurchaseTicketsAdapter : BaseQuickAdapter<TavernPropCard, PurchaseTicketsAdapter.VH>() {
    /**
     * Assigning this does not rebind any rows, so a row's background changes only when that row is
     * next bound.
     */
    var selectedIndex = 0
    /**
     * Returns null when selectedIndex falls outside the list, such as -1 or any index on an empty
     * list.
     */
    val selectedItem: TavernPropCard?
        get() = items.getOrNull(selectedIndex)

    class VH(parent: ViewGroup, val binding: ItemDiamondPriceBinding = ItemDiamondPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: TavernPropCard?) {
        val binding  = holder.binding
        val item     = item ?: return
        GlideUtils.loadImg(binding.ivIcon, item.prop_image)
        binding.tvCnt.text = "x${item.cnt}"
        binding.tvPrice.text = item.price.toString()
        val isSelect = position == selectedIndex
        binding.root.setBackgroundResource(if (isSelect) R.drawable.bg_diamongd_product_select else R.drawable.bg_diamongd_product)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
