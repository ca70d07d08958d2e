/*
 * Binds RandomStoryline items into rows, writing the male and female names and backgrounds into
 * four labelled text views.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.RandomStoryline
import cn.telviria.mt.databinding.ItemPlotRecordBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PlotRecordListAdapter : BaseQuickAdapter<RandomStoryline, PlotRecordListAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RandomStoryline?
    ) = with(holder.bd) {
        // A null item returns early, so the recycled row keeps its previous texts.
        if (item == null) return@with
        // Each value gets a fixed label prefix. If a field is null, the string template shows the
        // text null after the label.
        tvMaleName.text = "男生：${item.male_name}"
        tvMaleStory.text = "背景：${item.male_story}"
        tvFemaleName.text = "女生：${item.female_name}"
        tvFemaleStory.text = "背景：${item.female_story}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    class VH(
        parent: ViewGroup,
        val bd: ItemPlotRecordBinding = ItemPlotRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)

}
