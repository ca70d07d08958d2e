/*
 * Binds plot records as rows with story text and up to three rounded thumbnails. The size of the
 * images list decides how many of the three image views are shown and loaded, filled in order from
 * image1.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemPlotRecordNewBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PlotDetailsListAdapter : BaseQuickAdapter<PlotRecord, PlotDetailsListAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PlotRecord?
    ) = with(holder.bd) {

        if (item == null) return@with
        tvContent.text = item.story
        // Every branch sets all three visibilities explicitly because rows are recycled. A view
        // hidden for a one-image record must be shown again when the holder is reused for a
        // three-image one.
        if (item.images?.size == 3) {
            image1.visibilityOf(true)
            image2.visibilityOf(true)
            image3.visibilityOf(true)
            GlideUtils.loadCornerImg(image1, item.images?.get(0), 6.dp.toInt())
            GlideUtils.loadCornerImg(image2, item.images?.get(1), 6.dp.toInt())
            GlideUtils.loadCornerImg(image3, item.images?.get(2), 6.dp.toInt())
        } else if (item.images?.size == 2) {
            image1.visibilityOf(true)
            image2.visibilityOf(true)
            image3.visibilityOf(false)
            // The size check guarantees these indices exist. For example, size 2 loads indices 0
            // and 1 into image1 and image2 and hides image3.
            GlideUtils.loadCornerImg(image1, item.images?.get(0), 6.dp.toInt())
            GlideUtils.loadCornerImg(image2, item.images?.get(1), 6.dp.toInt())
        } else if (item.images?.size == 1) {
            image1.visibilityOf(true)
            image2.visibilityOf(false)
            image3.visibilityOf(false)
            GlideUtils.loadCornerImg(image1, item.images?.get(0), 6.dp.toInt())
        } else {
            image1.visibilityOf(false)
            image2.visibilityOf(false)
            image3.visibilityOf(false)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    class VH(
        parent: ViewGroup,
        val bd: ItemPlotRecordNewBinding = ItemPlotRecordNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)

}
