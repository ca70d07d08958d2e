/*
 * Shows story-play tabs as a single-selection strip. One selectPosition, starting at the first
 * tab, decides which tab gets the highlighted background and lime text. setSelectPosition changes
 * it and rebinds every row, and selectItem reads the current tab back.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.databinding.ItemCheckinTabBinding

import com.chad.library.adapter4.BaseQuickAdapter

class CheckInTabListAdapter : BaseQuickAdapter<StoryPlayTab, CheckInTabListAdapter.VH>() {

    /**
     * getOrNull returns null instead of throwing when the list is empty or the stored position is
     * outside it.
     */
    val selectItem
        get() = items.getOrNull(selectPosition)
    private var selectPosition = 0

    /**
     * No range check is made. A position outside the list leaves every tab unhighlighted and makes
     * selectItem null.
     */
    fun setSelectPosition(position: Int) {
        this.selectPosition = position
        // A full refresh is used because both the old and the new tab must be rebound.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: StoryPlayTab?) {
        holder.bd.apply {
            item?.let {
                // Every row sets both its background and text colour, so a recycled row drops the
                // highlight from its earlier position.
                if (selectPosition == position) {
                    tvName.setBackgroundResource(R.drawable.bg_checkin_select)
                    tvName.setTextColor(Color.parseColor("#ffdbff66"))
                } else {
                    tvName.setBackgroundResource(cn.telviria.mt.base.R.drawable.bg_a6_r12)
                    tvName.setTextColor(Color.parseColor("#ffffffff"))
                }
                tvName.text = it.name
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        viewBinding: ItemCheckinTabBinding = ItemCheckinTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val bd = viewBinding
    }
}
