/*
 * Lists emotion entries, each row showing a name and an icon loaded through GlideUtils. VH's
 * default parameter inflates the row binding, and onBindViewHolder fills it from the AvatarEmoji
 * at that position.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.databinding.ItemLiveEmotionBinding
import com.chad.library.adapter4.BaseQuickAdapter

class EmotionsAdapter : BaseQuickAdapter<AvatarEmoji, EmotionsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AvatarEmoji?) {
        val binding = holder.binding
        // A null item leaves a recycled row showing whatever it was last bound to.
        if (item != null) {
            binding.tvName.text = item.name
            binding.ivEmotion.apply {
                // A null or empty icon skips loading entirely, so the ImageView is not cleared and
                // keeps its earlier image.
                if (!TextUtils.isEmpty(item.icon))
                    GlideUtils.loadImg(this,item.icon)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemLiveEmotionBinding = ItemLiveEmotionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
