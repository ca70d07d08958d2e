/*
 * Shows ticket rows with icon, name and description, styling the go-to button by whether the
 * ticket carries a uri.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.base.bean.TicketItem
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.databinding.ItemStoryPlayTicketBinding

import com.chad.library.adapter4.BaseQuickAdapter

class StoryPlayTicketsListAdapter : BaseQuickAdapter<TicketItem, StoryPlayTicketsListAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemStoryPlayTicketBinding = ItemStoryPlayTicketBinding.inflate(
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
        item: TicketItem?
    ) {
        holder.bd.apply {
            item?.apply {
                // Icon, name and description are rebound on every bind; a null item leaves the
                // holder's previous content untouched.
                GlideUtils.loadImg(ivImage,icon)
                tvName.text = name
                tvDecription.text = decription
                // An empty uri gets grey text on bg_a6_50, and any other uri gets black text on
                // bg_c1_50. Both branches set color and background so a recycled row never keeps
                // the other style.
                if(uri.isEmpty()){
                    tvGoto.setTextColor(Color.parseColor("#6E7480"))
                    tvGoto.setBackgroundResource(R.drawable.bg_a6_50)
                }else{
                    tvGoto.setTextColor(Color.parseColor("#000000"))
                    tvGoto.setBackgroundResource(R.drawable.bg_c1_50)
                }
            }
        }
    }
}
