/*
 * Shows reward props in a grid of rows of three and plays a staggered pop-in. Binding only fills
 * in the title, count and image. onViewAttachedToWindow drives the animation: it shrinks rows 0 to
 * 3 to zero scale and posts animateItemIn on the main looper with a delay for each row. Once
 * hasAnimated is true, every attached row is shown at full size straight away.
 */
package cn.telviria.mt.ui.adapter

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.TaskReward
import cn.telviria.mt.databinding.ItemRewardBinding
import com.chad.library.adapter4.BaseQuickAdapter

class RewardResultAdapter : BaseQuickAdapter<TaskReward, RewardResultAdapter.VH>() {
    /**
     * This is public and read on every attach, including re-attaches while scrolling. Setting it
     * to true makes later attaches skip the pop-in.
     */
    var hasAnimated = false
    private val ANIMATION_DURATION = 166L
    private val DELAY_TIME         = 166L

    class VH(
        parent: ViewGroup,
        val bd: ItemRewardBinding = ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as VH
        if (hasAnimated) {
            holder.itemView.scaleX = 1f
            holder.itemView.scaleY = 1f
            holder.bd.tvTitle.isVisible = true
            holder.bd.tvCnt.isVisible = true
            return
        }
        // rows of three; only the first four rows pop in, one after another
        val position = holder.adapterPosition / 3
        if (position < 4) {
            // The delay grows by 166 ms per row. For example, adapter position 7 is row 2, so it
            // waits 332 ms. NO_POSITION (-1) also divides to row 0 and starts at once.
            val delay = position * DELAY_TIME
            // Scale is set to zero before posting so the row stays hidden during the delay instead
            // of flashing at full size.
            holder.itemView.scaleX = 0f
            holder.itemView.scaleY = 0f
            Handler(Looper.getMainLooper()).postDelayed({
                animateItemIn(holder, this, position)
            }, delay)
        } else {
            // A recycled view may still carry zero scale from an earlier pop-in, so these rows
            // reset scale and text visibility explicitly.
            holder.itemView.scaleX = 1f
            holder.itemView.scaleY = 1f
            holder.bd.tvTitle.isVisible = true
            holder.bd.tvCnt.isVisible = true
            return
        }
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskReward?) {
        val bd = holder.bd
        item ?: return
        bd.tvTitle.text = item.prop_name
        bd.tvCnt.text = item.prop_cnt.toString()
        GlideUtils.loadImg(bd.ivImage, item.prop_image)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    companion object {
        @JvmStatic
        fun animateItemIn(holder: RecyclerView.ViewHolder, adapter: RewardResultAdapter, position: Int) {
            with(adapter) {
                // with(adapter) lets this static helper read the private duration and write
                // hasAnimated. The title and count become visible only when the scale animation
                // ends.
                holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            (holder as VH).bd.tvTitle.isVisible = true
                            holder.bd.tvCnt.isVisible = true
                            if (position == 4) {
                                hasAnimated = true
                            }
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }).start()
            }
        }
    }
}
