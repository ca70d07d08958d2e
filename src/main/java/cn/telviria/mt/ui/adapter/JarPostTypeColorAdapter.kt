/*
 * Shows colour strings as swatches and sets the chosen swatch apart with padding. choose holds the
 * chosen adapter position, and -1 selects none; changing it needs a notify from the caller.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.databinding.ItemJarPostColorBinding

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class JarPostTypeColorAdapter : BaseQuickAdapter<String, JarPostTypeColorAdapter.VH>() {
    var choose = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item ?: return
        // A chosen row gets 2dp of padding on each side, converted to pixels, which insets the
        // inner view inside the outer one.
        if (holder.bindingAdapterPosition == choose) {
            holder.binding.itemPostColorRl.setPadding(
                SizeUtils.dp2px(2f),
                SizeUtils.dp2px(2f),
                SizeUtils.dp2px(2f),
                SizeUtils.dp2px(2f),
            )
        } else {
            // Unchosen rows are reset because a recycled holder may still carry the 2dp inset.
            holder.binding.itemPostColorRl.setPadding(0, 0, 0, 0)
        }
        holder.binding.itemPostColorInnerRl.setBackground(item.toColorSafe())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup, val binding: ItemJarPostColorBinding = ItemJarPostColorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
