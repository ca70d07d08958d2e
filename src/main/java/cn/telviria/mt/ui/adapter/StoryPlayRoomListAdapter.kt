/*
 * Renders play-room list rows: each bind fills the title and strength tag, dims the cover for
 * anonymous rooms, and registers a global layout listener on the title. updateTitleGravity is the
 * companion helper that aligns the title by its laid-out line count, left for wrapped titles and
 * centred for single lines.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.databinding.ItemStoryPlayRoomBinding

import com.chad.library.adapter4.BaseQuickAdapter

class StoryPlayRoomListAdapter : BaseQuickAdapter<StoryPlayRoomItem, StoryPlayRoomListAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemStoryPlayRoomBinding = ItemStoryPlayRoomBinding.inflate(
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
        item: StoryPlayRoomItem?
    ) {
        val bd = holder.bd
        bd.apply {
            item?.apply {
                tvTitle.text = name
                // Strength is shown with a degree suffix, so 80 becomes "80°".
                tvTag.text = "${strength}°"
                // Only anonymity 1 counts as anonymous. Both branches reset visibility and alpha
                // so recycled rows don't carry the other state.
                if (anonymity == 1) {
                    ivNiming.visibilityOf(true)
                    ivCover.alpha = 0.3f
                } else {
                    ivNiming.visibilityOf(false)
                    ivCover.alpha = 1f
                }
            }
        }
        bd.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(BindingLayoutListener(bd, 1))
    }


    companion object {
        @JvmStatic
        fun updateTitleGravity(bd: ItemStoryPlayRoomBinding): Unit {
            // 获取行的数量
            val lineCount: Int = bd.tvTitle.lineCount
            // lineCount only reflects the text after layout; 0 or 1 lines both fall to CENTER.
            if (lineCount > 1) {
                bd.tvTitle.gravity = Gravity.START
            } else {
                bd.tvTitle.gravity = Gravity.CENTER
            }
        }
    }
}
