/*
 * Shows interest groups, each as a title plus a flex container of tappable interest chips, and
 * lets the user pick at most three interests across all groups. The selection is stored directly
 * on each Interest and mirrored on the chip's selected state, so no rebind is needed after a tap.
 * After every accepted change, the total selected count goes to the constructor callback.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.Interest
import cn.telviria.mt.bean.InterestGroup
import cn.telviria.mt.databinding.ItemInterestBinding
import cn.telviria.mt.databinding.ItemInterestGroupBinding
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class InterestAdapter(val callback: (total: Int) -> Unit) : BaseQuickAdapter<InterestGroup, InterestAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemInterestGroupBinding = ItemInterestGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: InterestGroup?) {
        holder.binding.apply {
            tvName.text = item?.name ?: ""

            // Cleared first because the holder may be recycled; without this, chips from an
            // earlier group would pile up.
            fbl.removeAllViews()
            item?.chose?.forEach {
                // Inflated with attachToParent set to true, so each chip is added to fbl right
                // away.
                val interest = ItemInterestBinding.inflate(LayoutInflater.from(context), fbl, true)
                interest.apply {
                    tvInterest.text = it.name
                    root.isSelected = it.selected

                    root.setOnClickListener(BackNavClickDispatcher(4, it, this@InterestAdapter))
                }
            }
        }
    }

    private fun interestClick(interest: Interest, view: View) {
        if (interest.selected) {
            interest.selected = false
            view.isSelected = false
        } else if (items.flatMap { it.chose }.count { it.selected } == 3) {
            toast("最多三个")
            return
        } else {
            interest.selected = true
            view.isSelected = true
        }
        // Example: deselecting one of three selected chips sends 2.
        callback.invoke(items.flatMap { it.chose }.count { it.selected })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)


    companion object {
        @JvmStatic
        fun onInterestClick(it: Interest, adapter: InterestAdapter, view: View): Unit = with(adapter) {
            interestClick(it, view)
        }
    }
}
