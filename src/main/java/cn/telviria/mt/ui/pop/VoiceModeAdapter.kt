/*
 * Renders VoiceMode items as button-like rows and highlights the one matching selectMode.
 * onBindViewHolder compares each item to selectMode by type and mode rather than by identity, so
 * an equal copy is highlighted too; each VH inflates its item binding once.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.bean.VoiceMode
import cn.telviria.mt.databinding.ItemSoundControlBinding
import com.chad.library.adapter4.BaseQuickAdapter

class VoiceModeAdapter : BaseQuickAdapter<VoiceMode, VoiceModeAdapter.VH>() {
    /**
     * Assigning this does not repaint any row by itself; a row shows the new highlight only when
     * it is rebound.
     */
    var selectMode: VoiceMode? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: VoiceMode?) {
        holder.bd.apply {
            // A null item leaves the holder's earlier text and colours in place.
            item ?: return
            tvBtnContent.text = item.modeName
            if (selectMode != null && selectMode?.type == item.type && selectMode?.mode == item.mode) {
                tvBtnContent.setBackgroundResource(R.drawable.bg_sound_control_select)
                tvBtnContent.setTextColor(Color.parseColor("#FFDBFF66"))
            } else {
                tvBtnContent.setBackgroundResource(R.drawable.bg_radius_10_solid_1affffff)
                tvBtnContent.setTextColor(Color.parseColor("#8CFFFFFF"))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val bd: ItemSoundControlBinding = ItemSoundControlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)
}
