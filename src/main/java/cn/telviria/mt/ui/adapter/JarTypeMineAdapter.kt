/*
 * Binds JarType entries to tab items that show the icon through GlideUtils.loadCircleImg and the
 * name as text, with no selection state.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.ItemJarTypeTabBinding

import com.chad.library.adapter4.BaseQuickAdapter

class JarTypeMineAdapter : BaseQuickAdapter<JarType, JarTypeMineAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: JarType?) {
        // A null item is not skipped: the icon is passed as null and the name shows as empty text.
        GlideUtils.loadCircleImg(holder.binding.iv, item?.icon)
        holder.binding.tv.text = item?.name ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemJarTypeTabBinding = ItemJarTypeTabBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
