/*
 * Binds SignalMood entries to items with an icon loaded by GlideUtils.loadCircleImg, a name and a
 * selection background.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.SignalMood
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.databinding.ItemMoodBinding

import com.chad.library.adapter4.BaseQuickAdapter

class MoodAdapter : BaseQuickAdapter<SignalMood, MoodAdapter.VH>() {
    /**
     * Position of the selected mood, where -1 selects none. Setting it does not redraw rows, so
     * the caller must notify the changed positions.
     */
    var selectedIndex = -1
    override fun onBindViewHolder(holder: VH, position: Int, item: SignalMood?) {
        GlideUtils.loadCircleImg(holder.binding.iv, item?.icon)
        holder.binding.tv.text = item?.name ?: ""
        // Unlike the jar adapters, this compares the position argument rather than
        // bindingAdapterPosition.
        holder.binding.bgSelect.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemMoodBinding = ItemMoodBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
