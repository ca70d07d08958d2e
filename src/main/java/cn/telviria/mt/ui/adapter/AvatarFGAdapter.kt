/*
 * Lists AvatarFg options, each drawn as a circular image on top of one shared circular background,
 * with a highlight on the selected position. The caller sets bg and selectedIndex directly;
 * neither setter triggers a refresh, so rows change only when they are next bound.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.AvatarFg
import cn.telviria.mt.databinding.ItemAvatarFgBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AvatarFGAdapter : BaseQuickAdapter<AvatarFg, AvatarFGAdapter.VH>() {

    /**
     * This value is drawn behind every row, so a change affects all rows, but only after they
     * rebind.
     */
    var bg: String? = null

    /**
     * -1 matches no position, so no row shows the highlight.
     */
    var selectedIndex: Int = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: AvatarFg?) {
        GlideUtils.loadCircleImg(holder.binding.ivColor,item?.uri)
        GlideUtils.loadCircleImg(holder.binding.ivColorBg,bg)
        holder.binding.bgSelect.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, viewBinding: ItemAvatarFgBinding = ItemAvatarFgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
