/*
 * Lists the extra tag labels in a popup and marks the chosen ones by setting the text view's
 * selected state, which selector drawables or colors in the layout can react to.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.bean.UserTagMoreLabel
import cn.telviria.mt.databinding.ItemUserTagMoreBinding

import com.chad.library.adapter4.BaseQuickAdapter

class UserTagMorePopAdapter : BaseQuickAdapter<UserTagMoreLabel, UserTagMorePopAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemUserTagMoreBinding = ItemUserTagMoreBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UserTagMoreLabel?,
    ) {
        holder.bd.apply {
            item?.let {
                tv.text = it.label
                // Set on every bind, so a recycled row never keeps the previous label's selection.
                tv.isSelected = it.selected
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)

}
