/*
 * Shows the user's own tags as plain labels, one text view per tag, with no selection or click
 * handling of its own.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.databinding.ItemUserTagRecBinding

import com.chad.library.adapter4.BaseQuickAdapter

class UserTagMineAdapter : BaseQuickAdapter<UserTagShow, UserTagMineAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemUserTagRecBinding = ItemUserTagRecBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UserTagShow?,
    ) {
        holder.bd.apply {
            item?.let {
                // A null item leaves the recycled view's previous label in place.
                tv.text = it.label
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)

}
