/*
 * Shows blocked users, one row each, with an avatar loaded from the user's id and avatar, a
 * nickname and a gender icon. There is no click handling or selection state here.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.ItemBlacklistBinding

import com.chad.library.adapter4.BaseQuickAdapter

class BlacklistAdapter : BaseQuickAdapter<BlackListUser, BlacklistAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BlackListUser?) {
        holder.bd.apply {
            // A null item leaves the recycled row showing whatever it held before.
            item?.let {
                ivAvatar.show(item.id, item.avatar)
                tvNickName.text = item.nickname
                // Only gender 1 maps to the boy icon; every other value, including 0 or unknown,
                // shows the girl icon.
                ivGender.setImageResource(
                    if (item.gender == 1) R.drawable.icon_boy_n2 else R.drawable.icon_girl_n2
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


    /**
     * The row binding is inflated unattached, because RecyclerView attaches the root view itself.
     */
    class VH(
        parent: ViewGroup,
        viewBinding: ItemBlacklistBinding = ItemBlacklistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val bd = viewBinding
    }
}
