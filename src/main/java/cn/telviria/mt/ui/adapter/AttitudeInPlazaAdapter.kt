/*
 * Binds rows of the plaza ranking list: a rank badge, rounded cover, title, join count, score
 * stars with a sign-dependent score colour, and a quoted hot comment. onCreateViewHolder inflates
 * ItemAttitudeInPlazaBinding into a VH, and onBindViewHolder passes it with the position and item
 * to bindView. The first three positions show drawables from colorArr instead of the item's rank
 * number.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeItemInPlaza
import cn.telviria.mt.databinding.ItemAttitudeInPlazaBinding

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter

class AttitudeInPlazaAdapter : BaseQuickAdapter<AttitudeItemInPlaza, AttitudeInPlazaAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeItemInPlaza?) {
        bindView(holder.bd, position, item)
    }

    fun bindView(bd: ItemAttitudeInPlazaBinding, position: Int, item: AttitudeItemInPlaza?) {
        // From position 3 onward the text is the item's rank converted with toInt, so a rank of 12
        // shows "12" and a null item shows "0".
        if (position < 3) {
            bd.tvRank.text = ""
        } else {
            bd.tvRank.text = (item?.rank ?: 0).toInt().toString()
        }
        if (position < 3) {
            val color = colorArr[position % 3]
            bd.tvRank.setBackgroundResource(color)
        } else {
            // A resource id of 0 clears the background, so a recycled top-three row does not keep
            // its badge drawable.
            bd.tvRank.setBackgroundResource(0)
        }
        GlideUtils.loadCornerImg(
                bd.iv,
                item?.image,
                4.dp.toInt()
        )
        bd.tvTitle.text = item?.title ?: ""
        bd.tvJoinCnt.text = (item?.join_cnt ?: 0).toString() + "人参与"
        bd.tvScore.text = item?.score ?: ""
        item?.score?.let { score ->
            score.toFloat().let { score ->
                bd.starInput.setTotalScore(score)
                // Scores of zero or more use colour C8_night_2 and negative scores use C5_night_2;
                // for example, -1.5 selects C5_night_2.
                bd.tvScore.setTextColor(
                        ContextCompat.getColor(
                                Utils.getApp(),
                                if (score >= 0) {
                                    cn.telviria.mt.base_view.R.color.C8_night_2
                                } else {
                                    cn.telviria.mt.base_view.R.color.C5_night_2
                                }
                        )
                )
            }
        }

        val hotComment = item?.hot_comment
        // A null hot comment clears the text but leaves the view visible; otherwise the content is
        // wrapped in curly quotation marks.
        if (hotComment != null) {
            bd.tvHotComment.text = ("“") + hotComment.content + ("”")
        } else {
            bd.tvHotComment.text = ""
        }
    }

    class VH(
            parent: ViewGroup,
            val bd: ItemAttitudeInPlazaBinding = ItemAttitudeInPlazaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    ) : RecyclerView.ViewHolder(bd.root)

    val colorArr: Array<Int> = arrayOf(
            R.drawable.icon_attitude_top1,
            R.drawable.icon_attitude_top2,
            R.drawable.icon_attitude_top3
    )

}
