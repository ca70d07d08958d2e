/*
 * Binds each AttitudeModel of a match to one card row. The item's type picks an icon and decides
 * whether the answer is shown as text or as a rounded image. The two avatars come from the
 * UserMatchResponse passed to the constructor, which every row shares. The adapter library creates
 * holders through onCreateViewHolder, then calls onBindViewHolder for each visible position.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.AttitudeModel
import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.databinding.ItemMatchAttitudeCardBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import com.chad.library.adapter4.BaseQuickAdapter

class MatchAttitudeCardAdapter(val userMatchResponse: UserMatchResponse?) : BaseQuickAdapter<AttitudeModel, MatchAttitudeCardAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeModel?) {
        val bd = holder.bd;
        if (item != null) {
            // Types 1, 3, 4 and 5 each map to an icon; any other type leaves ivType with whatever
            // image the reused holder last held.
            if (item.type == 1){
                bd.ivType.setImageResource(R.drawable.icon_taidu)
            } else if (item.type == 3){
                bd.ivType.setImageResource(R.drawable.icon_meiriyipai)
            } else if (item.type == 4){
                bd.ivType.setImageResource(R.drawable.icon_shenghuofangshi)
            } else if (item.type == 5){
                bd.ivType.setImageResource(R.drawable.icon_guandian)
            }
            bd.tvTitle.text = item.title
            GlideUtils.loadRoundImg(bd.otherImage, userMatchResponse?.user?.avatar)
            GlideUtils.loadRoundImg(bd.meImage, userMatchResponse?.target?.avatar)
            bd.ivAnswer.visibilityOf(item.type == 3)
            bd.tvAnswer.visibilityOf(item.type != 3)
            // This check runs after the type-based toggle above, so tvAnswer's final visibility
            // depends only on whether an answer exists.
            if (item.answer == null){
                bd.tvAnswer.visibilityOf(false)
            } else {
                bd.tvAnswer.visibilityOf(true)
            }
            bd.tvTitle.text = item.title
            if (item.type == 1) {
                item.answer_config?.run {
                    // Type 1 answers store the chosen option id in radio, and the shown text is
                    // that option's text: radio 2 shows the option whose id is 2. With no matching
                    // option, the text is left unchanged.
                    val findedOption = this.options.find { option -> item.answer?.radio == option.id }
                    findedOption?.run {
                        bd.tvAnswer.text = this.text
                    }
                }
            } else if (item.type == 3) {
                if (item.answer == null || item.answer?.media == null){
                    bd.ivAnswer.visibilityOf(false)
                } else {
                    bd.ivAnswer.visibilityOf(true)
                    GlideUtils.loadCornerImg(bd.ivAnswer, item.answer?.media?.url, 8.dp.toInt())
                }
            } else if (item.type == 4) {
                if (item.answer != null) {
                    bd.tvAnswer.text = item.answer?.text
                }
            } else if (item.type == 5) {
                if (item.answer != null) {
                    // A judge of 1 shows the agreeing text; any other value, including null, shows
                    // the refusing text.
                    bd.tvAnswer.text = if (item.answer?.judge == 1) "我同意" else "我拒绝"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against parent for its layout params but not attached, since
     * RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup, val bd: ItemMatchAttitudeCardBinding = ItemMatchAttitudeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(bd.root)
}
