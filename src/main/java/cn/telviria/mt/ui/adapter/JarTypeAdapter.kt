/*
 * Binds JarType entries to rows with a title, a subtitle and a vector icon loaded from the type's
 * icon URI. Once the image is ready, the listener tints it with def_color through a SRC_ATOP
 * colour filter on the icon view's layer paint, so only the icon's drawn pixels take the colour.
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
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.ItemJarTypeBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class JarTypeAdapter : BaseQuickAdapter<JarType, JarTypeAdapter.VH>() {
    var choose = -1
    override fun onBindViewHolder(holder: VH, position: Int, item: JarType?) {
        // A null item binds nothing.
        item ?: return
        // A null name or content shows as empty text.
        holder.binding.tvTitle.text = item.name ?: ""
        holder.binding.tvSubTitle.text = item.content ?: ""
        GlideToVectorYou.init().with(context)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {
                }

                // Runs when the load finishes, after this bind has returned; the captured item
                // supplies the colour.
                override fun onResourceReady() {
                    val paintFilter = Paint()
                    paintFilter.colorFilter = PorterDuffColorFilter(
                        item.def_color.toColorSafe(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    holder.binding.iv.setLayerPaint(paintFilter)
                }

            })
            .load(Uri.parse(item.icon ?: ""), holder.binding.iv)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemJarTypeBinding = ItemJarTypeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
