/*
 * Binds rows of another user's attitude questions: a type icon, the title, the author's and the
 * current user's round avatars, and a tag on each avatar marking whether that side has answered.
 * onCreateViewHolder inflates ItemOtherAttitudeQuestionBinding into a VH, and onBindViewHolder
 * fills it only when the item is non-null. Row clicks go to a MultiViewClickListener built with 5.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.OtherAttitudeQuestionItem
import cn.telviria.mt.databinding.ItemOtherAttitudeQuestionBinding

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.ui.activity.test.MultiViewClickListener

class AttitudeOtherAdapter : BaseQuickAdapter<OtherAttitudeQuestionItem, AttitudeOtherAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OtherAttitudeQuestionItem?) {
        val bd = holder.bd
        item?.let {
            // Types other than 1, 3, 4 and 5 keep the icon from the view's previous binding.
            if (it.type == 1) {
                bd.ivType.setImageResource(R.drawable.icon_taidu)
            } else if (it.type == 3) {
                bd.ivType.setImageResource(R.drawable.icon_meiriyipai)
            } else if (it.type == 4) {
                bd.ivType.setImageResource(R.drawable.icon_shenghuofangshi)
            } else if (it.type == 5) {
                bd.ivType.setImageResource(R.drawable.icon_guandian)
            }
            bd.tvTitle.text = it.title

            GlideUtils.loadRoundImg(bd.otherImage, it.author?.avatar)
            // The current user's avatar comes from VipManager.userInfo rather than from the item,
            // so each row loads the same source.
            GlideUtils.loadRoundImg(bd.meImage, VipManager.userInfo?.avatar)
            // meImageTag shows when my_answer is present, and otherImageTag shows when the
            // author's answer is present.
            bd.meImageTag.visibilityOf(it.my_answer != null)
            bd.otherImageTag.visibilityOf(it.answer != null)

            bd.root.setOnClickListener(MultiViewClickListener(5))
        }
    }

    class VH(
            parent: ViewGroup,
            val bd: ItemOtherAttitudeQuestionBinding = ItemOtherAttitudeQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    ) : RecyclerView.ViewHolder(bd.root)


    companion object {
        @JvmStatic
        fun onItemViewClick(view: View) {
        }
    }
}
