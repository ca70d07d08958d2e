/*
 * Shows recommended tag labels inside one page of the tag picker, drawing chosen labels with the
 * root's selected state plus a visible foreground view.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.bean.UserTagRecLabel
import cn.telviria.mt.databinding.ItemUserTagRecBinding

import com.chad.library.adapter4.BaseQuickAdapter

class UserTagRecAdapter : BaseQuickAdapter<UserTagRecLabel, UserTagRecAdapter.VH>() {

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
        item: UserTagRecLabel?,
    ) {
        holder.bd.apply {
            item?.let {
                tv.text = it.label
                // Both the root's selected flag and the overlay follow the same field, so a
                // recycled row clears both when the label is not selected.
                root.isSelected = it.selected
                vFgSelect.visibilityOf(it.selected)
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)


}
