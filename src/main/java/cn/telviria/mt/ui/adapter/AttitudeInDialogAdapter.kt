/*
 * Binds attitude items shown in a dialog: each row is an image with rounded corners above a title,
 * and each holder inflates its own binding.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.databinding.ItemAttitudeInDialogBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AttitudeInDialogAdapter : BaseQuickAdapter<AttitudeItemInGroup, AttitudeInDialogAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeItemInGroup?) {
        val bd = holder.bd

        item?.run {
            // The corner radius is 11 dp converted to pixels and truncated to Int for GlideUtils.
            GlideUtils.loadCornerImg(bd.iv, image, 11.dp.toInt())
            // A null title sets empty text so a recycled row shows nothing stale. A null item
            // skips binding entirely.
            bd.tv.text = title ?: ""
        }
    }

    class VH(
        parent: ViewGroup,
        val bd: ItemAttitudeInDialogBinding = ItemAttitudeInDialogBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
