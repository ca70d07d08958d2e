/*
 * Lists avatar background choices as circular images and marks the position equal to selectedIndex
 * with bgSelect. Changing selectedIndex does not refresh the list, so the caller must notify the
 * adapter for the mark to move.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.AvatarBG
import cn.telviria.mt.databinding.ItemAvatarBgBinding

import com.chad.library.adapter4.BaseQuickAdapter

class ColorAdapter : BaseQuickAdapter<AvatarBG, ColorAdapter.VH>() {

    /**
     * -1 selects nothing; any value outside the list has the same effect.
     */
    var selectedIndex: Int = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: AvatarBG?) {
        GlideUtils.loadCircleImg(holder.binding.ivColor,item?.uri)
        // Each bind sets visibility explicitly, so recycled rows never keep a stale selection
        // mark.
        holder.binding.bgSelect.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, viewBinding: ItemAvatarBgBinding = ItemAvatarBgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
