/*
 * Shows each String in a list as the text of one ItemSignSendHeadPlayBinding row. BaseQuickAdapter
 * calls onCreateViewHolder to build a VH, which inflates the row into the parent without attaching
 * it, and then calls onBindViewHolder to copy the item into itemSignHeadTv.
 */
package cn.telviria.mt.base_view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base_view.databinding.ItemSignSendHeadPlayBinding
import com.chad.library.adapter4.BaseQuickAdapter

class SignSendPlayHeadAdapter : BaseQuickAdapter<String, SignSendPlayHeadAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val bd: ItemSignSendHeadPlayBinding = ItemSignSendHeadPlayBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.bd.itemSignHeadTv.text = item.toString()
    }
}
