/*
 * Binds AttitudeQuestionItem rows into statement-square cards. Each card takes its background from
 * the item's color string, an icon and an English label from its numeric type, and an answer shown
 * either as text (types 1, 4, 5) or as a thumbnail (type 3). tabPosition is fixed at construction
 * and chooses the trailing icon on every row. onItemClick passes tabPosition, the tapped item's id
 * and the adapter's whole item list to StatementActivity. Card taps are routed through a
 * BackNavClickDispatcher built with code 9, this adapter and the item.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.databinding.ItemStatementSquareBinding
import cn.telviria.mt.ui.activity.StatementActivity
import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class StatementSquareAdapter(
    private var tabPosition: Int
) : BaseQuickAdapter<AttitudeQuestionItem,StatementSquareAdapter.VH>() {

    /**
     * The binding is inflated once per holder as a default constructor argument, without attaching
     * it to parent, so onCreateViewHolder only has to pass the parent.
     */
    class VH(parent: ViewGroup,
             val bd: ItemStatementSquareBinding =
                 ItemStatementSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeQuestionItem?) {

        val bd = holder.bd

        if (item != null) {
            //主卡片颜色
            bd.mRootView.setCardBackgroundColor((Color.parseColor(item.bg_color)))


            //类型区别
            if(item.type == 1) {
                bd.ivType.setImageResource(R.drawable.icon_taidu)
                bd.tvSubType.text = "ATTITUDE"
            }else if(item.type == 3) {
                bd.ivType.setImageResource(R.drawable.icon_meiriyipai)
                bd.tvSubType.text = "ONE SHOT A DAY"
            }else if(item.type == 4) {
                bd.ivType.setImageResource(R.drawable.icon_shenghuofangshi)
                bd.tvSubType.text = "LIFESTYLE"
            }else if(item.type == 5) {
                bd.ivType.setImageResource(R.drawable.icon_guandian)
                bd.tvSubType.text = "VIEWPOINT"
            }

            // The image answer is visible only for type 3, and the text answer starts out visible
            // for every other type.
            bd.ivAnswer.visibilityOf(item.type == 3)
            bd.tvAnswer.visibilityOf(item.type != 3)

            // A null answer hides the text answer for any type, overriding the line above; when an
            // answer is present, the type-3 rule is applied again.
            if (item.answer == null){
                bd.tvAnswer.visibilityOf(false)
            }else{
                bd.tvAnswer.visibilityOf(item.type != 3)
            }
            bd.tvTitle.text = item.title


            //答案区别
            if(item.type == 1) {
                // For type 1 the stored answer is an option id (radio), and the label shown is the
                // text of the option in answer_config with the same id. Nothing is written when no
                // option matches or the answer is null.
                if (item.answer_config != null){
                    val option = item.answer_config.options.find {
                        val answer = item.answer
                        answer != null && it.id == answer.radio
                    }

                    if (option != null) {
                        bd.tvAnswer.text = option.text
                    }
                }

            }else if(item.type == 3){
                //每日一拍
                if (item.answer != null && item.answer?.media != null){
                    bd.ivAnswer.visibilityOf(true)
                    GlideUtils.loadCornerImg(bd.ivAnswer, item.answer?.media?.url, 8.dp.toInt())


                    // A missing width or height counts as 0, which skips the resize and keeps the
                    // view's current layout size.
                    var w = item.answer?.media?.width ?: 0
                    var h = item.answer?.media?.height ?: 0
                    if (w > 0 && h > 0){
                        val destH = 80.dp.toInt()
                        val destMaxWidth = 115.dp.toInt()

                        // The height is fixed at 80dp and the width follows the media's aspect
                        // ratio, capped at 115dp. For example, 1200x800 gives 120dp, which is
                        // clamped to 115dp, while 600x800 gives 60dp.
                        var destW = (destH * (w.toFloat()/h)).toInt()
                        if (destW > destMaxWidth){
                            destW = destMaxWidth
                        }

                        // Assigning layoutParams back makes the view request a layout with the new
                        // size.
                        val layoutParams: ViewGroup.LayoutParams = bd.ivAnswer.layoutParams
                        layoutParams.width = destW
                        layoutParams.height = destH
                        bd.ivAnswer.layoutParams = layoutParams

                    }

                }else{
                    bd.ivAnswer.visibilityOf(false)
                }

            }else if(item.type == 4){
                //生活方式
                if (item.answer != null) {
                    bd.tvAnswer.text = item.answer?.text
                }
            }else if(item.type == 5){
                //敢同意&敢拒绝
                if (item.answer != null) {
                    // judge 1 shows the agree text; any other value, null included, shows the
                    // refuse text.
                    bd.tvAnswer.text = if (item.answer?.judge == 1) "我同意" else "我拒绝"
                }
            }


            bd.root.setOnClickListener(BackNavClickDispatcher(9, this@StatementSquareAdapter, item))

            // Only tab 0 gets the add background and icon; other tabs set only the arrow image.
            if (tabPosition == 0){
                bd.ivRightMore.setBackgroundResource(cn.telviria.mt.R.drawable.bg_square_add)
                bd.ivRightMore.setImageResource(cn.telviria.mt.R.drawable.icon_square_add)
            }else{
                bd.ivRightMore.setImageResource(cn.telviria.mt.R.drawable.icon_right_black_more)
            }
        }
    }
    
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    companion object {
        @JvmStatic
        fun onItemClick(adapter: StatementSquareAdapter, item: AttitudeQuestionItem, view: View): Unit = with(adapter) {
            StatementActivity.startMe(context,item.id,tabPosition,items)
        }
    }
}
