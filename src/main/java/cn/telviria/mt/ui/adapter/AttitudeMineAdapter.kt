/*
 * Binds the current user's answered attitude questions, with a type icon and an answer shown
 * according to the question type. Type 1 shows the chosen option's text, type 3 a sized image,
 * type 4 free text and type 5 agree or disagree text. onBindViewHolder does all its work inside
 * item?.let, so a null item leaves the recycled row as it was. Each row's click goes through
 * BackNavClickDispatcher with the adapter and the item, and onQuestionClick in the companion opens
 * StatementActivity.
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
import cn.telviria.mt.databinding.ItemMineAttitudeQuestionBinding
import cn.telviria.mt.ui.activity.StatementActivity

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class AttitudeMineAdapter : BaseQuickAdapter<AttitudeQuestionItem, AttitudeMineAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeQuestionItem?) {
        val bd = holder.bd
        item?.let {
            // Types other than 1, 3, 4 and 5 keep whatever icon the recycled view last showed.
            if (it.type == 1) {
                bd.ivType.setImageResource(R.drawable.icon_taidu)
            } else if (it.type == 3) {
                bd.ivType.setImageResource(R.drawable.icon_meiriyipai)
            } else if (it.type == 4) {
                bd.ivType.setImageResource(R.drawable.icon_shenghuofangshi)
            } else if (it.type == 5) {
                bd.ivType.setImageResource(R.drawable.icon_guandian)
            }

            // The image view is shown only for type 3, and it is hidden again below when that item
            // has no media.
            bd.ivAnswer.visibilityOf(it.type == 3)
            bd.tvAnswer.visibilityOf(it.type != 3)
            // This runs after the type check: the text view is shown only when an answer exists
            // and the type is not 3.
            if (it.answer == null) {
                bd.tvAnswer.visibilityOf(false)
            } else {
                bd.tvAnswer.visibilityOf(it.type != 3)
            }

            bd.tvTitle.text = it.title

            // 单选
            if (item.type == 1) {
                // The option whose id equals answer.radio supplies the text. When no option
                // matches or answer_config is null, tvAnswer keeps its previous text.
                if (it.answer_config != null) {
                    // 获取对应的答案
                    val data = it.answer_config.options.find { data ->
                        data.id == it.answer?.radio
                    }
                    data?.let { selectedOptions ->
                        bd.tvAnswer.text = selectedOptions.text
                    }
                }
                // 打卡
            } else if (item.type == 3) {
                if (it.answer != null && it.answer?.media != null) {
                    bd.ivAnswer.visibilityOf(true)
                    GlideUtils.loadCornerImg(
                            bd.ivAnswer,
                            it.answer?.media?.url,
                            8.dp.toInt()
                    )
                    val imgWith = it.answer?.media?.width ?: 0
                    val imgHeight = it.answer?.media?.height ?: 0
                    // The image is drawn 80dp tall, with its width scaled by the aspect ratio and
                    // capped at 115dp. A 1200×900 source comes out roughly 106dp wide, while a
                    // 2000×1000 source would be 160dp and is clamped to 115dp. A zero or missing
                    // dimension skips resizing and keeps the current layout params.
                    if (imgWith > 0 && imgHeight > 0) {
                        val widthTarget =
                                80.dp.toInt()
                        val heightMax =
                                115.dp.toInt()
                        val imgHeightTarget = widthTarget

                        val percent = imgWith.toFloat() / imgHeight

                        val widthTargetReal = (imgHeightTarget * percent).toInt()

                        val layoutParam = bd.ivAnswer.layoutParams
                        layoutParam.width = if (widthTargetReal > heightMax)
                            heightMax
                        else
                            widthTargetReal
                        layoutParam.height = imgHeightTarget

                        // Assigning layoutParams back requests a new layout, so the changed size
                        // takes effect.
                        bd.ivAnswer.layoutParams = layoutParam
                    }
                } else {
                    bd.ivAnswer.visibilityOf(false)
                }
            } else if (item.type == 4) {
                if (it.answer != null) {
                    bd.tvAnswer.text = it.answer?.text
                }
            } else if (item.type == 5) {
                if (it.answer != null) {
                    // Only a judge of 1 reads as agreement; any other value, null included, shows
                    // 我拒绝.
                    bd.tvAnswer.text = if (it.answer?.judge == 1)
                        "我同意" else "我拒绝"
                }
            }

            // A new listener is created on each bind, so the click carries this row's item and not
            // one from an earlier binding.
            bd.root.setOnClickListener(BackNavClickDispatcher(1, this@AttitudeMineAdapter, item))
        }
    }

    class VH(
            parent: ViewGroup,
            val bd: ItemMineAttitudeQuestionBinding = ItemMineAttitudeQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    ) : RecyclerView.ViewHolder(bd.root)


    companion object {
        @JvmStatic
        fun onQuestionClick(adapter: AttitudeMineAdapter, item: AttitudeQuestionItem, view: View): Unit = with(adapter) {
            // The adapter's whole current item list is passed along with the clicked item's id and
            // the value 1.
            StatementActivity.startMe(context, item.id, 1, items)
        }
    }
}
