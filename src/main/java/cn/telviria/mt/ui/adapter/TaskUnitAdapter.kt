/*
 * Binds one task per row with its title, a progress bar and "current/total" text, and loads the
 * reward image into an icon. The icon's click listener is built from the bound task and this
 * adapter; the companion's onRewardIconClick opens the rewards preview dialog for tasks that are
 * not finished.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.databinding.ItemTaskUnitBinding
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.Task
import cn.telviria.mt.ui.pop.RewardPreviewDialog

import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class TaskUnitAdapter : BaseQuickAdapter<Task, TaskUnitAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemTaskUnitBinding = ItemTaskUnitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: Task?,
    ) {
        holder.bd.apply {
            item?.let {
                tvTitle.text = it.name
                // The bar's maximum is the repeat count, so 2 of 5 fills two fifths and shows
                // "2/5".
                pb.max = it.repeated_count
                pb.progress = it.current_progress
                tvProgress.text = "${it.current_progress}/${it.repeated_count}"
                GlideUtils.loadImg(iv, it.reward_image)
                // The click object gets the number 10, the task and this adapter; a new listener
                // replaces the old one on every bind.
                flIcon.setOnClickListener(BackNavClickDispatcher(10, it, this@TaskUnitAdapter))
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH =
        VH(p)

    companion object {
        // Does nothing when is_done is 1; otherwise shows the task's rewards under the tag
        // "rewards_dialog", which needs the adapter's context to be a FragmentActivity or the cast
        // throws.
        @JvmStatic
        fun onRewardIconClick(
            task: Task,
            adapter: TaskUnitAdapter,
            view: View,
        ) {
//            如果完成，就不处理
            if (task.is_done == 1) return
            RewardPreviewDialog(task.rewards).show(
                (adapter.context as FragmentActivity).supportFragmentManager,
                "rewards_dialog"
            )
        }
    }

}
