/*
 * Binds a list of SuperProduct price options into cards and highlights one of them.
 * BaseQuickAdapter calls onCreateViewHolder to inflate an ItemSuperProductBinding for each row,
 * then onBindViewHolder fills the text fields. It picks the selected or unselected backgrounds and
 * text colours by comparing the row position with selectIndex, the only state the adapter holds.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.SuperProduct
import cn.telviria.mt.base.databinding.ItemSuperProductBinding
import cn.telviria.mt.base.ext.visibilityOf

import com.chad.library.adapter4.BaseQuickAdapter

class SuperProductAdapter : BaseQuickAdapter<SuperProduct, SuperProductAdapter.VH>() {
    /**
     * Position of the highlighted row, 0 by default; it is a plain var with no setter, so a change
     * only shows after rows are rebound.
     */
    var selectIndex = 0
    override fun onBindViewHolder(holder: VH, position: Int, item: SuperProduct?) {
        val binding = holder.binding
        item ?: return
        binding.tvPriceTop.text = "¥${item.price}"
        binding.tvName.text = item.name
        // The tip gets a trailing slash, e.g. a tip of "9.9" shows "9.9/", ahead of the separate
        // unit view.
        binding.tvPriceAverage.text = "${item.tip}/"
        binding.tvPriceOrigin.apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            text = item.ori_price
        }
        binding.tvDiscount.text = item.discount
        // The discount label is hidden when the discount is null or empty.
        binding.tvDiscount.visibilityOf(!TextUtils.isEmpty(item.discount))
        val select = selectIndex == position

        binding.tvPriceTop.setBackgroundResource(if (select) R.drawable.bg_super_product_top_select else R.drawable.bg_super_product_top)
        binding.tvPriceTop.setTextColor(if (select) Color.parseColor("#FF000000") else Color.parseColor("#D9FFFFFF"))

        binding.clContent
            .setBackgroundResource(if (select) R.drawable.bg_super_product_content_select else R.drawable.bg_super_product_content)
        binding.tvName.setTextColor(if (select) Color.parseColor("#FFDBFF66") else Color.parseColor("#8CFFFFFF"))

        binding.tvPriceAverage.setTextColor(if (select) Color.parseColor("#FFDBFF66") else Color.parseColor("#D9FFFFFF"))
        binding.tvPriceAverageUnit.setTextColor(if (select) Color.parseColor("#FFDBFF66") else Color.parseColor("#D9FFFFFF"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSuperProductBinding = ItemSuperProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
