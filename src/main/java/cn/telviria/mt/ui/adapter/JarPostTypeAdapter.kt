/*
 * Shows JarType entries as rows with a name, a subtitle and a vector icon loaded from the icon
 * URI, which is tinted with def_color once it has loaded. The choose field marks one row: each
 * bind shows the two choice markers only where the row's adapter position equals choose. The
 * adapter does not refresh rows itself, so the caller must notify the rows that changed.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.ItemPostJarTypeBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class JarPostTypeAdapter : BaseQuickAdapter<JarType, JarPostTypeAdapter.VH>() {
    /**
     * -1 matches no adapter position, so no row is marked.
     */
    var choose = -1
    override fun onBindViewHolder(holder: VH, position: Int, item: JarType?) {
        // A null item binds nothing.
        item ?: return
        GlideToVectorYou.init().with(context)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {
                }

                override fun onResourceReady() {
                    // Tint the loaded vector icon with the type's default colour
                    val paintFilter = Paint()
                    // SRC_ATOP fills only the icon's drawn pixels with the colour, which keeps its
                    // outline and transparency.
                    paintFilter.colorFilter = PorterDuffColorFilter(
                        item.def_color.toColorSafe(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    holder.binding.iv.setLayerPaint(paintFilter)
                }

            })
            .load(Uri.parse(item.icon ?: ""), holder.binding.iv)
        holder.binding.tvTitle.text = item.name ?: ""
        holder.binding.tvSubTitle.text = item.content ?: ""
        // Both markers are set on every bind, so a recycled row drops any earlier mark.
        val visible = holder.bindingAdapterPosition == choose
        holder.binding.ivChoose.visibilityOf(visible)
        holder.binding.ivChooseBg.visibilityOf(visible)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemPostJarTypeBinding = ItemPostJarTypeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
