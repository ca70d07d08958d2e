/*
 * Binds a horizontal row of sign-in days, each showing a reward's name, count and image and one of
 * three looks picked from the reward's status and day against the day stored by setNowDay. The
 * item whose day equals that day and is still unclaimed shows the sign-in button, while earlier
 * unclaimed days get grey text and a forget mark, later ones white text with no mark, and claimed
 * days the layout's own check image. setNowDay should be called before the list binds, since the
 * stored day starts at 0.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.bean.Reward
import cn.telviria.mt.databinding.ItemTaskSignInBinding
import cn.telviria.mt.manager.getDayOfWeek

import com.chad.library.adapter4.BaseQuickAdapter

class TaskSignInAdapter : BaseQuickAdapter<Reward, TaskSignInAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemTaskSignInBinding = ItemTaskSignInBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root) {
        /**
         * The check image and foreground are captured right after inflation, before any bind can
         * replace them, so the claimed branch can restore them on a recycled view that a past day
         * had switched to the forget icon.
         */
        val checkImage = bd.ivCheck.drawable
        val checkForeground = bd.ivCheck.foreground
    }

    /**
     * Compared against each reward's day as a number; until setNowDay runs it stays 0.
     */
    private var now = 0
    fun setNowDay(day: Int) {
        now = day
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: Reward?,
    ) {
        holder.bd.apply {
            item?.let {
                tvTitle.text = it.prop_name
                tvCount.text = "${it.prop_cnt}"
                GlideUtils.loadImg(ivIcon, it.prop_image)
                if (it.status == 0) {
                    // Only an unclaimed reward for exactly the current day hides the weekday block
                    // and offers the sign-in button.
                    if (it.day != null && now == it.day!!.toInt()) {
//                        互动状态
                        llDay.visibilityOf(false)
                        tvSignIn.visibilityOf(true)
                    } else {
//                        正常状态
                        llDay.visibilityOf(true)
                        tvSignIn.visibilityOf(false)
                        tvDay.text = if(it.day != null) it.day!!.getDayOfWeek() else null
                        // A missing day counts as 0, so with now at 3 it falls into the past case;
                        // a day of 1 is past (grey, forget icon) and a day of 5 is future (white,
                        // check hidden).
                        val t = it.day?.toInt() ?: 0
                        if (t < now) {
//                           过去
                            tvDay.setTextColor(Color.parseColor("#A5A9AD"))
                            ivCheck.visibilityOf(true)
                            ivCheck.setImageResource(R.drawable.bg_oval_c4)
                            ivCheck.foreground =
                                AppCompatResources.getDrawable(context, cn.telviria.mt.R.drawable.icon_sign_in_forget)
                        } else {
//                            未来
                            tvDay.setTextColor(Color.parseColor("#FFFFFF"))
                            ivCheck.visibilityOf(false)
                        }
                    }
                } else {
//                    已签到
                    llDay.visibilityOf(true)
                    tvSignIn.visibilityOf(false)
                    ivCheck.visibilityOf(true)
                    // Puts back the drawables saved in the holder, undoing what the past-day
                    // branch set on this recycled view.
                    ivCheck.setImageDrawable(holder.checkImage)
                    ivCheck.foreground = holder.checkForeground
                    tvDay.text = if(it.day != null) it.day!!.getDayOfWeek() else null
                    tvDay.setTextColor(Color.parseColor("#A5A9AD"))
                }
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)

}
