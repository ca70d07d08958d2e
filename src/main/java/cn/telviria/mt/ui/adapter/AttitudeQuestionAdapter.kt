/*
 * Binds each AttitudeQuestionItem to a card, choosing an icon and English label from its type,
 * showing the answer's image and text according to which parts exist, and setting the title. Each
 * bound row gets a BackNavClickDispatcher that holds code 2, this adapter and the item. The
 * companion's handleItemClick opens StatementActivity for a given item and passes it the adapter's
 * whole item list.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.databinding.ItemAttitudeQuestionBinding
import cn.telviria.mt.ui.activity.StatementActivity

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class AttitudeQuestionAdapter : BaseQuickAdapter<AttitudeQuestionItem, AttitudeQuestionAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeQuestionItem?) {
        holder.bd.apply {
            // A null item leaves every view in the holder as it was.
            item?.let {
                // The type picks the icon and label; 1, 3, 4 and 5 are the only values handled
                // here.
                if (it.type == 1) {
                    ivType.setImageResource(R.drawable.icon_taidu)
                    tvSubType.text = "ATTITUDE"
                } else if (it.type == 3) {
                    ivType.setImageResource(R.drawable.icon_meiriyipai)
                    tvSubType.text = "ONE SHOT A DAY"
                } else if (it.type == 4) {
                    ivType.setImageResource(R.drawable.icon_shenghuofangshi)
                    tvSubType.text = "LIFESTYLE"
                } else if (it.type == 5) {
                    ivType.setImageResource(R.drawable.icon_guandian)
                    tvSubType.text = "VIEWPOINT"
                }
                // These type-based defaults are set first, and the answer checks below then set
                // both views again.
                ivAnswer.visibilityOf(it.type == 3)
                tvAnswer.visibilityOf(it.type != 3)
                // The final image visibility depends only on whether the answer has media. For
                // example, a type 3 item with null media ends with ivAnswer hidden, and a type 1
                // item with media shows it, with corners of 8 dp.
                if (it.answer?.media != null) {
                    ivAnswer.visibilityOf(true)
                    GlideUtils.loadCornerImg(
                        ivAnswer,
                        it.answer?.media?.url,
                        8.dp.toInt()
                    )
                } else {
                    ivAnswer.visibilityOf(false)
                }
                // The text view shows only when the answer text is non-null; a null answer hides
                // both the image and the text.
                if (it.answer?.text == null) {
                    tvAnswer.visibilityOf(false)
                } else {
                    tvAnswer.visibilityOf(true)
                }
                tvAnswer.text = it.answer?.text
                tvTitle.text = it.title
                // A new dispatcher is created on every bind, so the listener always refers to the
                // item currently in this holder.
                root.setOnClickListener(BackNavClickDispatcher(2, this@AttitudeQuestionAdapter, item))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }


    /**
     * The default argument inflates the row layout with attachToParent false, because RecyclerView
     * adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        viewBinding: ItemAttitudeQuestionBinding = ItemAttitudeQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val bd = viewBinding
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: AttitudeQuestionAdapter, item: AttitudeQuestionItem, view: View): Unit = with(adapter) {
            // with(adapter) supplies the context and the full items list; the item's id and the
            // constant 1 are passed along with them.
            StatementActivity.startMe(context, item.id, 1, items)
        }
    }
}
