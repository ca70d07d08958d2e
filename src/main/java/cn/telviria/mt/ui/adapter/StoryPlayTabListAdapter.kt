/*
 * Lays out story-play category tabs three to a row, sizing each cell from the screen width and
 * swapping between selected and normal icons. selectPosition is plain adapter state set through
 * setSelectPosition. Setting it only assigns the field and rebinds no rows, so the caller must
 * refresh the list for the new icon to appear.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemStoryPlayTabBinding

import com.chad.library.adapter4.BaseQuickAdapter

class StoryPlayTabListAdapter : BaseQuickAdapter<StoryPlayTab, StoryPlayTabListAdapter.VH>() {
    private var selectPosition: Int = 0
    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    class VH(
        parent: ViewGroup,
        val bd: ItemStoryPlayTabBinding = ItemStoryPlayTabBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: StoryPlayTab?
    ) {
        holder.bd.apply {
            item?.apply {
                val screenWith = root.context.resources.displayMetrics.widthPixels
                val pading =   56.dp.toInt()
                // Width is a third of the screen minus 56dp, and the local named width becomes the
                // height at a 64:111 ratio, multiplied before the integer division. Example: a
                // 1080px screen at density 3 gives (1080-168)/3 = 304 wide and 304*64/111 = 175
                // high.
                val maxWidth = (screenWith - pading)/3

                val width =  (maxWidth * 64/111)

                val layoutParams = root.layoutParams
                layoutParams.width = maxWidth
                layoutParams.height = width
                root.layoutParams = layoutParams

                if(selectPosition==position){
                    GlideUtils.loadImg(ivImage,select_icon)
                }else{
                    GlideUtils.loadImg(ivImage,icon)
                }


                tvName.text = name
                ViewModelUtils.setTextWithPrefix(user_cnt,"人玩",tvCount)
            }
        }
    }
}
