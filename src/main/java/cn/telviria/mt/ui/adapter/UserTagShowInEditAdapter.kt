/*
 * Lists the user's tags in the edit screen, showing or hiding the delete icon on every row
 * according to the constructor flag, which defaults to true.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.databinding.ItemUserTagInEditBinding

import com.chad.library.adapter4.BaseQuickAdapter

/**
 * [isEdit] 控制是否显示删除按钮
 */
class UserTagShowInEditAdapter(private val isEdit: Boolean = true) :
    BaseQuickAdapter<UserTagShow, UserTagShowInEditAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemUserTagInEditBinding = ItemUserTagInEditBinding.inflate(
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
                tv.text = it.label
            }
            // Runs outside the null check, so the delete icon follows the flag even when the item
            // is null.
            ivDelete.visibilityOf(isEdit)
        }

    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)

}
