/*
 * Lists VipDiamond products with their count and price, and gives the row at selectedIndex a
 * distinct background.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.VipDiamond
import cn.telviria.mt.base.databinding.ItemDiamondBinding
import com.chad.library.adapter4.BaseQuickAdapter

class DiamondAdapter : BaseQuickAdapter<VipDiamond, DiamondAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemDiamondBinding =ItemDiamondBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The highlighted row is 0 by default. Setting this value does not rebind rows, so the caller
     * must notify the adapter to refresh the backgrounds.
     */
    var selectedIndex = 0

    override fun onBindViewHolder(holder: VH, position: Int, item: VipDiamond?) {
        holder.binding.apply {
            // Null items are skipped, so a recycled row keeps its previous text and background.
            if (item != null) {
                tvCnt.text = item.cnt.toString()
                tvPrice.text = "¥${item.price}"
                root.setBackgroundResource(if (position == selectedIndex) R.drawable.bg_diamongd_product_select else R.drawable.bg_diamongd_product)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
