/*
 * Lists the users who liked something. Each row shows a circular avatar, a nickname, a gender icon
 * and the `created_at` text exactly as received. Row clicks go through a `BackNavClickDispatcher`
 * built with this adapter and the row's item. `openUserProfile` opens `MeActivity` for a user's
 * id, using the adapter's context.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.LikeUser
import cn.telviria.mt.databinding.ItemNewsLikeBinding
import cn.telviria.mt.ui.activity.MeActivity

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class NewsLikeAdapter : BaseQuickAdapter<LikeUser, NewsLikeAdapter.VH>() {

    class VH(parent: ViewGroup, val bd: ItemNewsLikeBinding = ItemNewsLikeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: LikeUser?) {
        val bd = holder.bd
        item?.let {
            GlideUtils.loadCircleImg(bd.ivAvatar,item.avatar)
            bd.tvNickName.text = item.nickname
            // Only gender 1 shows the boy icon. Every other value, including 0 or an unknown code,
            // shows the girl icon.
            val avatar = if (item.gender == 1) R.drawable.icon_boy else R.drawable.icon_girl
            bd.ivGender.setImageResource(avatar)
            // The click listener is replaced on each bind, so a recycled row always refers to the
            // item it currently shows.
            bd.root.setOnClickListener(BackNavClickDispatcher(5, this@NewsLikeAdapter, item))
            bd.tvTime.text = item.created_at
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {
        @JvmStatic
        fun openUserProfile(adapter: NewsLikeAdapter, item: LikeUser, view: View): Unit = with(adapter) {
            MeActivity.startMe(context, item.id)
        }
    }
}
