/*
 * Renders each Storyline as a card with its background, goal and opening text behind fixed label
 * prefixes. It adds a name line whose prefix, color and icon follow the gender field. The tag
 * image also depends on position: the first row uses one pair of images and every later row uses
 * another pair, and each pair is split by gender.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.Storyline
import cn.telviria.mt.databinding.ItemRandomStorylineBinding
import com.chad.library.adapter4.BaseQuickAdapter

class RandomStorylineAdapter : BaseQuickAdapter<Storyline, RandomStorylineAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemRandomStorylineBinding = ItemRandomStorylineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Storyline?) {
        /**
         * A null item returns early, leaving whatever the recycled row showed before.
         */
        item ?: return
        val bd = holder.bd
        bd.tvStory.text = "背景：" + item.story
        bd.tvTarget.text = "目标：" + item.target
        bd.tvPrologue.text = "开场白：" + item.prologue
        /**
         * Only gender 1 counts as male; any other value, including 0 or an unknown code, gets the
         * female prefix, color and icons.
         */
        val isMan = item.gender == 1
        val mark = if (isMan) "男生：" else "女生："
        val color = if (isMan) "#57F9FF" else "#FF95B8"
        val imgId = if (isMan) R.drawable.icon_niming_male else R.drawable.icon_niming_female
        bd.ivType.setImageResource(imgId)
        bd.tvName.setTextColor(Color.parseColor(color))
        bd.tvName.text = mark + item.name
        if (position == 0) {
            val imgId2 = if (isMan) R.drawable.icon_man_wobanyan else R.drawable.icon_woman_wobanyan
            bd.ivTag.setImageResource(imgId2)
        } else {
            val imgId2 = if (isMan) R.drawable.icon_man_tabanyan else R.drawable.icon_women_tabanyan
            bd.ivTag.setImageResource(imgId2)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
