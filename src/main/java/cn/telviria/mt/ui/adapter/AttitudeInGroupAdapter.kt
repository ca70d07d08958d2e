/*
 * Binds rows of a ranked list of attitude items: a rank badge, rounded cover, title, join count,
 * score stars and the user's own stance. The list library calls onCreateViewHolder to inflate
 * ItemAttitudeInGroupBinding into a VH. onBindViewHolder then forwards that binding, the position
 * and the item to bindView, which is public so the same row layout can be filled outside the
 * adapter. showRank is shared state read on every bind, so changing it affects only rows bound
 * afterwards unless the list is redrawn.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.databinding.ItemAttitudeInGroupBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AttitudeInGroupAdapter : BaseQuickAdapter<AttitudeItemInGroup, AttitudeInGroupAdapter.VH>() {

    /**
     * When false, bindView hides the rank text and skips all badge styling for that row.
     */
    var showRank = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeItemInGroup?) {
        bindView(holder.bd, position, item)
    }

    fun bindView(bd: ItemAttitudeInGroupBinding, position: Int, item: AttitudeItemInGroup?) {
        bd.tvRank.isVisible = showRank
        if (showRank) {
            bd.tvRank.text = (position + 1).toString()
            // Positions 0, 1 and 2 pick the first three colours; any later position uses index 3.
            // For example, position 7 gives the fourth entry as its text colour.
            val index = if (position < 3) position % 3 else 3
            val color = colorArr[index]
            // The textSize property is in sp, so the top-three badges use smaller digits that fit
            // inside the filled box.
            if (position < 3) {
                bd.tvRank.textSize = 11f
            } else {
                bd.tvRank.textSize = 14f
            }
            // Both branches set the background and the text colour, so a view recycled from a
            // top-three row loses its filled badge when it is rebound further down.
            if (position < 3) {
                bd.tvRank.background = GradientDrawable().apply {
                    setColor(Color.parseColor(color))
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 4.dp
                }
                bd.tvRank.setTextColor(Color.WHITE)
            } else {
                bd.tvRank.background = null
                bd.tvRank.setTextColor(Color.parseColor(color))
            }
        }
        GlideUtils.loadCornerImg(
                bd.iv,
                item?.image,
                7.dp.toInt()
        )
        bd.tvTitle.text = item?.title ?: ""
        bd.tvJoinCnt.text = (item?.join_cnt ?: 0).toString() + "人参与"
        bd.tvScore.text = item?.score ?: ""
        item?.score?.let { bd.starInput.setTotalScore(it.toFloat()) }
        // When is_comment is 1, the user's own score shows in starAttitude with 已表态. Otherwise a
        // my_score of 0 shows the empty input stars in gComment, and any other score shows in
        // starAttitude with 去表态.
        if (item != null && item.is_comment == 1) {
            // 已表态
            bd.starAttitude.setTotalScore(item.my_score.toFloat())
            bd.tvIsComment.text = "已表态"
            bd.gIsComment.isGone = false
            bd.gComment.isGone = true
        } else if (item != null) {
            if (item.my_score == 0) {
                // 没有表态
                bd.starInputMinus.setTotalScore(0f)
                bd.starInputPositive.setTotalScore(0f)
                bd.gIsComment.isGone = true
                bd.gComment.isGone = false
            } else {
                bd.starAttitude.setTotalScore(item.my_score.toFloat())
                bd.tvIsComment.text = "去表态"
                bd.gIsComment.isGone = false
                bd.gComment.isGone = true
            }
        }


        // The hot comment line is hidden and cleared when the item, its hot comment or the content
        // is missing or empty, so recycled rows show no old text.
        val hotComment = item?.hot_comment
        if (hotComment == null) {
            bd.tvHotComment.text = ""
            bd.tvHotComment.isGone = true
        } else {
            if (hotComment.content.isEmpty()) {
                bd.tvHotComment.text = ""
                bd.tvHotComment.isGone = true
            } else {
                bd.tvHotComment.isGone = false
                bd.tvHotComment.text = hotComment.content.toString()
            }
        }
    }

    class VH(
            parent: ViewGroup,
            val bd: ItemAttitudeInGroupBinding = ItemAttitudeInGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    ) : RecyclerView.ViewHolder(bd.root)

    val colorArr: Array<String> = arrayOf(
            "#FF5D59",
            "#FFA94C",
            "#EEB900",
            "#A5A9AD"
    )

}
