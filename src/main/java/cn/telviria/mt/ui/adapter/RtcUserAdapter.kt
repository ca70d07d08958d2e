/*
 * Shows each RtcUser as a circular avatar and nickname, plus an out-of-room icon driven by the
 * is_room field.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.RtcUser
import cn.telviria.mt.databinding.ItemRtcUserBinding
import com.chad.library.adapter4.BaseQuickAdapter

class RtcUserAdapter : BaseQuickAdapter<RtcUser, RtcUserAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemRtcUserBinding = ItemRtcUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RtcUser?) {
        val bd = holder.bd
        /**
         * A null item returns before any view is touched, so the row keeps the previous binding's
         * avatar, name and icon.
         */
        item ?: return
        GlideUtils.loadCircleImg(bd.iv, item.avatar)
        /**
         * A null nickname shows as empty text rather than the word "null".
         */
        bd.tv.text = item.nickname ?: ""
        /**
         * If is_room is 1, ivOut is hidden; any other value makes ivOut visible.
         */
        if (item.is_room == 1) {    // 判段用户是否在房间
            bd.ivOut.isVisible = false
            item.is_offline // 判断用户是否离线
        } else {
            bd.ivOut.isVisible = true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
