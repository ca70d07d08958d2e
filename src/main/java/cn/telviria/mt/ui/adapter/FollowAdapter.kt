/*
 * Displays followed users in a RecyclerView, one row each with nickname, description, avatar,
 * gender icon and a follow button. The button's text, colour and background all come from
 * FollowManager for that item. A tap on the button moves the user to the next follow state through
 * FollowManager.toNextState, run in the view's lifecycle scope. When that succeeds, the user is
 * removed from the list. The companion functions receive the adapter as an explicit argument, so
 * they can be called without an instance.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.inter_face.SucErrCallback
import cn.telviria.mt.base.manager.FollowManager
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.ItemFollowBinding
import cn.telviria.mt.ui.activity.MeActivity
import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.base.ui.view.ViewClickListener

class FollowAdapter : BaseQuickAdapter<FollowUser, FollowAdapter.VH>() {

    var follow: Boolean = true

    class VH(
        parent: ViewGroup,
        val bd: ItemFollowBinding = ItemFollowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: FollowUser?) {
        holder.bd.apply {
            item?.apply {
                tvNickName.text = nickname
                tvSubTitle.text = description
                flAvatar.show(id,avatar,news_status)
                // Only gender 1 picks the boy icon; every other value, including 0 or any unknown
                // code, shows the girl icon.
                ivGender.setImageResource(if (gender == 1) R.drawable.icon_boy_n2 else R.drawable.icon_girl_n2)
                // Follow state is applied again on every bind because holders are recycled and
                // would otherwise show another user's button.
                initFollowState(holder.bd, this, position)
                root.setOnClickListener(BackNavClickDispatcher(3, this@FollowAdapter, this))
            }
        }
    }

    private fun initFollowState(bd: ItemFollowBinding, item: FollowUser, position: Int) {
        bd.tvFollow.text = FollowManager.getFollowStatusText(item)
        // the manager returns a theme attribute, resolve it to the actual color
        val value = TypedValue()
        context.theme.resolveAttribute(FollowManager.getFollowStatusTextColor(item), value, true)
        bd.tvFollow.setTextColor(value.data)
        bd.flFollow.setBackgroundResource(FollowManager.getFollowStatusBg(item))
        // The listener is replaced on each bind so it carries this row's current item and
        // position.
        bd.flFollow.setOnClickListener(ViewClickListener(item, this, position))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    companion object {
        @JvmStatic
        fun onUserClick(adapter: FollowAdapter, user: FollowUser, view: View): Unit = with(adapter) {
            // Opens the profile screen for this user's id, using the adapter's context.
            user.run { MeActivity.startMe(context, id) }
        }

        @JvmStatic
        fun onFollowClick(item: FollowUser, adapter: FollowAdapter, position: Int, view: View): Unit = with(adapter) {
            // The !! requires the clicked view to be attached under a lifecycle owner, and the
            // request runs in that owner's lifecycle scope.
            FollowManager.toNextState(item, view.findViewTreeLifecycleOwner()!!.lifecycleScope, object : SucErrCallback<FollowUser?> {
                // Drops the row on success, looking up where the item sits in the list now.
                override fun onSuc(t: FollowUser?) {
                    // The position passed in is not used here because earlier removals can shift
                    // rows. indexOf matches by equals and returns -1 once the item is gone, so the
                    // same user is never removed twice.
                    val index = items.indexOf(item)
                    if (index >= 0) removeAt(index)
                }

                override fun onErr() {

                }
            })
        }
    }
}
