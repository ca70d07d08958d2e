/*
 * Binds per-day JarStateItemUI cells, each showing either its day number or, when the day has
 * records, a count and a type icon. The icon URI is looked up by type id through
 * JarManager.getTypeById. After loading, the icon is tinted with the item's own type_color, not
 * with the type's default colour.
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
import cn.telviria.mt.bean.JarStateItemUI
import cn.telviria.mt.databinding.ItemJarStateDayBinding
import cn.telviria.mt.manager.JarManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class JarStateMineAdapter : BaseQuickAdapter<JarStateItemUI, JarStateMineAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: JarStateItemUI?) {
        val bd = holder.bd
        item ?: return
        // A day of 0 or less hides the whole cell, though the remaining fields are still bound.
        bd.root.visibilityOf(item.day > 0)
        bd.tv.text = "${item.day}"
        // Days with records show the type icon and count instead of the day number
        val hasRecord = item.type_mod_cnt > 0
        bd.tvCnt.visibilityOf(hasRecord)
        bd.flCnt.visibilityOf(hasRecord)
        bd.iv.visibilityOf(hasRecord)
        bd.tv.visibilityOf(!hasRecord)

        bd.tvCnt.text = "${item.type_mod_cnt}"
        // Only a positive type id loads an icon. If the type or its icon is missing, the URI falls
        // back to an empty string.
        if (item.type > 0) {
            GlideToVectorYou.init().with(context)
                .withListener(object : GlideToVectorYouListener {
                    override fun onLoadFailed() {
                    }

                    override fun onResourceReady() {
                        val paintFilter = Paint()
                        paintFilter.colorFilter = PorterDuffColorFilter(
                            item.type_color.toColorSafe(),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        bd.iv.setLayerPaint(paintFilter)
                    }

                })
                .load(Uri.parse(JarManager.getTypeById(item.type)?.icon ?: ""), bd.iv)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val bd: ItemJarStateDayBinding = ItemJarStateDayBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(bd.root)
}
