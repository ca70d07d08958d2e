/*
 * Shows a row of circular avatars, one for each SignalReplyItem, loading each item's avatar into
 * the bound image view.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.SignalReplyItem
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.databinding.ItemSignalReplyAvatarBinding
import com.chad.library.adapter4.BaseQuickAdapter

class SignalReplyAvatarAdapter : BaseQuickAdapter<SignalReplyItem, SignalReplyAvatarAdapter.VH>() {
    /**
     * The binding defaults to a fresh inflation from parent's context that is not attached to
     * parent, so creating a holder needs only the parent view.
     */
    class VH(parent: ViewGroup, val binding: ItemSignalReplyAvatarBinding = ItemSignalReplyAvatarBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SignalReplyItem?) {
        GlideUtils.loadCircleImg(holder.binding.iv, item?.avatar)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
