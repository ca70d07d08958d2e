/*
 * Shows wallet records as list rows. onCreateViewHolder builds each row through VH, whose default
 * parameter inflates the binding, and onBindViewHolder fills it with the record's reason, creation
 * time and signed coin amount.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.WalletRecordBean
import cn.telviria.mt.databinding.ItemWalletRecordListBinding
import com.chad.library.adapter4.BaseQuickAdapter

class DiamondDetailsListAdapter : BaseQuickAdapter<WalletRecordBean, DiamondDetailsListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: WalletRecordBean?) {
        holder.bd.apply {
            item?.apply {
                tvTitle.text = reason
                tvContent.text = created_at
                // Only is_income equal to 1 counts as income, so any other value, such as 0, turns
                // a coin of 5 into "-5".
                if (is_income == 1) {
                    tvCoin.text = "+" + coin.toString()
                } else {
                    tvCoin.text = "-" + coin.toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflation passes false for attachToRoot because RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val bd: ItemWalletRecordListBinding =
        ItemWalletRecordListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(bd.root)
}
