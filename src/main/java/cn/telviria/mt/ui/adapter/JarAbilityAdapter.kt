/*
 * Binds each JarAbility to a row that shows a circular icon loaded through GlideUtils, a title and
 * a subtitle.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.JarAbility
import cn.telviria.mt.databinding.ItemJarTypeInfoBinding
import com.chad.library.adapter4.BaseQuickAdapter

class JarAbilityAdapter : BaseQuickAdapter<JarAbility, JarAbilityAdapter.VH>() {

    class VH(
        parent: ViewGroup, val binding: ItemJarTypeInfoBinding =
            ItemJarTypeInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: JarAbility?) {
        holder.binding.apply {
            GlideUtils.loadCircleImg(iv, item?.icon)
            // A null item or field falls back to empty text, so a recycled row does not keep an
            // earlier ability's text.
            tvTitle.text = item?.name ?: ""
            tvSubTitle.text = item?.content ?: ""
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

}
