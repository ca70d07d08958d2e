/*
 * Shows a list of strings as tags, each with a background that cycles through six drawables by
 * list position. A fresh view holder inflates its binding into the parent, and binding sets the
 * text before the background.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.databinding.ItemMatchPropBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MatchPropAdapter : BaseQuickAdapter<String, MatchPropAdapter.VH>() {
    val bgIds = arrayListOf(
        R.drawable.bg_tag_1_n2, R.drawable.bg_tag_2_n2, R.drawable.bg_tag_3_n2,
        R.drawable.bg_tag_4_n2, R.drawable.bg_tag_5_n2, R.drawable.bg_tag_6_n2)

    class VH(parent: ViewGroup, val bd: ItemMatchPropBinding =
        ItemMatchPropBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?:return
        holder.bd.tv.text = item
        // Position 7 takes index 7 % 6 = 1, the second drawable, so the backgrounds repeat every
        // six rows whatever the list length.
        holder.bd.tv.setBackgroundResource(bgIds[position % bgIds.size])
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
