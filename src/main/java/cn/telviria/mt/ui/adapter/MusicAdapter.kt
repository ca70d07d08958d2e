/*
 * Binds each music row: title, singer (an empty string when absent), an add icon, a delete icon
 * and a playing animation with a highlighted title. Whether a row counts as playing depends on the
 * adapter-level `selectedIndex`, `edit` and `is_pause` fields, which are read only while binding.
 * Changes to them therefore show only on rows that are bound again afterwards.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.bean.MusicItem
import cn.telviria.mt.databinding.ItemMusicBinding

import com.chad.library.adapter4.BaseQuickAdapter

import org.libpag.PAGFile

class MusicAdapter : BaseQuickAdapter<MusicItem, MusicAdapter.VH>() {

    /**
     * -1 matches no row because positions start at 0, so nothing is highlighted until a caller
     * sets an index.
     */
    var selectedIndex = -1

    var edit = false

    /**
     * When this is 1 the selected row's animation is paused. Any other value plays it.
     */
    var is_pause: Int = 0

    var add = false;

    override fun onBindViewHolder(holder: VH, position: Int, item: MusicItem?) {
        val binding = holder.binding
        item?.let {
            binding.apply {
                tvTitle.text = it.name
                tvAuthor.text = it.detect_singer ?: ""

                // The animation file is loaded from assets again on every bind and attached to the
                // row's view.
                val path = PAGFile.Load(context.assets, "pag/music_play.pag")
                ivPlaying.composition = path
                ivPlaying.setRepeatCount(0)

                // Only an `is_selected` of exactly 0 shows the add icon. A null or any other value
                // hides it.
                ivAdd.visibilityOf(it.is_selected?.let { it == 0 } ?: false)
                ivDel.visibilityOf(edit)


                // Edit mode turns off the highlight on every row. For example, with
                // `selectedIndex` 2 and `edit` true, row 2 has its animation paused and hidden,
                // and its title uses the unselected colour.
                val play = if (edit){
                    false
                }else{
                    position == selectedIndex
                }
                if (play) {
                    if (is_pause == 1) {
                        ivPlaying.pause()
                    } else {
                        ivPlaying.play()
                    }
                } else {
                    // Rows that are not playing are paused explicitly, because a recycled view may
                    // still be running the animation from an earlier row.
                    ivPlaying.pause()
                }

                ivPlaying.visibilityOf(play)
                tvTitle.setTextColor(Color.parseColor(if (play) "#DBFF66" else "#d9ffffff"))
            }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemMusicBinding = ItemMusicBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
