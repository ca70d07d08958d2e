/*
 * Shows match attitude cards in two layouts: one for when both participants picked the same
 * attitude item, one for when they picked different items. Each MatchAttitude carries the
 * attitude, a list whose first two entries are the two participants' answers, and an optional list
 * of other items. Each layout is registered with addItemType, together with a listener that
 * inflates its binding in onCreate and fills it in onBind. onItemViewType then chooses which
 * registered type a position uses.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import app.dispatch.MultiTypeDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.MatchAttitude
import cn.telviria.mt.base.databinding.ItemMatchAttitudeDiffN2Binding
import cn.telviria.mt.base.databinding.ItemMatchAttitudeN2Binding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AttitudeManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import com.chad.library.adapter4.BaseMultiItemAdapter

class MatchAttitudeN2Adapter() :
    BaseMultiItemAdapter<MatchAttitude>() {
    /**
     * Type ids shared by the registrations below and by resolveItemType.
     */
    companion object {
        const val TYPE_SAME = 1
        const val TYPE_DIFF = 2

        @JvmStatic
        fun resolveItemType(position: Int, list: List<MatchAttitude>): Int {
            val items = list[position].items

            return if (items[0].attitude_item.id == items[1].attitude_item.id) {
                TYPE_SAME
            } else {
                TYPE_DIFF
            }
        }
    }

    init {
        // Same layout: one attitude item is shown for both participants, along with each
        // participant's score, text and avatar.
        addItemType(TYPE_SAME, object : OnMultiItemAdapterListener<MatchAttitude, SameVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SameVH {
                val bd = ItemMatchAttitudeN2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SameVH(bd)
            }

            override fun onBind(holder: SameVH, position: Int, item: MatchAttitude?) {
                val bd = holder.bd
                item?.run {
                    val attitude = this.attitude
                    val items = this.items
                    val others = this.other

                    bd.tvTitle.text = attitude.title

                    val item1 = items[0]
                    val item2 = items[1]

                    val attitudeItem = item1.attitude_item //两个都一样，取第一个就行
                    bd.tvSame.text = attitudeItem.title
                    GlideUtils.loadCornerImg(bd.ivAttitudeItem, attitudeItem.image, 6.dp.toInt())

                    // When other is non-empty, both other rows are shown and filled from its first
                    // two entries, so a non-empty list needs at least two elements.
                    val hasOthers = !(others.isNullOrEmpty())
                    bd.llOther0.visibilityOf(hasOthers)
                    bd.llOther1.visibilityOf(hasOthers)

                    if (!others.isNullOrEmpty()) {
                        val attitudeItemOther0 = others[0]
                        val attitudeItemOther1 = others[1]

                        GlideUtils.loadCornerImg(bd.ivOther0, attitudeItemOther0.image, 3.dp.toInt())
                        GlideUtils.loadCornerImg(bd.ivOther1, attitudeItemOther1.image, 3.dp.toInt())
                        bd.tvOther0.text = attitudeItemOther0.title
                        bd.tvOther1.text = attitudeItemOther1.title
                    }

                    val userTop = item1.user
                    val userBottom = item2.user

                    GlideUtils.loadCircleImg(bd.ivAttitudeAvatarLeft, userTop.avatar)
                    GlideUtils.loadCircleImg(bd.ivAttitudeAvatarRight, userBottom.avatar)

                    val scoreTop = item1.score
                    val scoreBottom = item2.score

                    bd.tvAttitudeAvatarLeft.run {
                        // AttitudeManager turns the numeric score into the label shown beside each
                        // avatar.
                        this.text = AttitudeManager.scoreToAttitudeStr(scoreTop)

                    }
                    bd.tvAttitudeAvatarRight.text = AttitudeManager.scoreToAttitudeStr(scoreBottom)

                    // Expand both answers when the card is tapped
                    bd.root.setOnClickListener {
                        bd.groupMore.visibilityOf(false)
                        bd.tvMore.visibilityOf(false)
                        bd.clTop.visibilityOf(true)
                        bd.clBottom.visibilityOf(true)
                    }

                    bd.tvScoreTop.text = scoreTop.toString()
                    GlideUtils.loadCircleImg(bd.ivAvatarTop, userTop.avatar)
                    // The same score feeds both the text and the star bar, the latter as a Float.
                    bd.starTop.setTotalScore(scoreTop.toFloat())
                    bd.tvAttitudeContentTop.text = item1.content

                    bd.tvScoreBottom.text = scoreBottom.toString()
                    GlideUtils.loadCircleImg(bd.ivAvatarBottom, userBottom.avatar)
                    bd.starBottom.setTotalScore(scoreBottom.toFloat())
                    bd.tvAttitudeContentBottom.text = item2.content
                }
            }
        })
            .addItemType(TYPE_DIFF, object : OnMultiItemAdapterListener<MatchAttitude, DiffVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DiffVH {
                    val bd = ItemMatchAttitudeDiffN2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return DiffVH(bd)
                }

                override fun onBind(holder: DiffVH, position: Int, item: MatchAttitude?) {
                    val bd = holder.bd
                    item?.run {
                        val attitude = this.attitude
                        val items = this.items
                        val others = this.other

                        bd.tvTitle.text = attitude.title

                        val item1 = items[0]
                        val item2 = items[1]

                        val attitudeItem1 = item1.attitude_item
                        bd.tvTop.text = attitudeItem1.title
                        GlideUtils.loadCornerImg(bd.ivAttitudeItemTop, attitudeItem1.image, 6.dp.toInt())

                        val attitudeItem2 = item2.attitude_item
                        bd.tvBottom.text = attitudeItem2.title
                        GlideUtils.loadCornerImg(bd.ivAttitudeItemBottom, attitudeItem2.image, 6.dp.toInt())

                        val userTop = item1.user
                        val userBottom = item2.user

                        GlideUtils.loadCircleImg(bd.ivAvatarTop, userTop.avatar)
                        GlideUtils.loadCircleImg(bd.ivAvatarBottom, userBottom.avatar)

                        val scoreTop = item1.score
                        val scoreBottom = item2.score

                        bd.tvAttitudeAvatarTop.text = AttitudeManager.scoreToAttitudeStr(scoreTop)
                        bd.tvAttitudeAvatarBottom.text = AttitudeManager.scoreToAttitudeStr(scoreBottom)

                        // Expand both answers when the card is tapped
                        bd.root.setOnClickListener {
                            bd.tvMore.visibilityOf(false)
                            bd.clTop.visibilityOf(true)
                            bd.clBottom.visibilityOf(true)
                        }

                        bd.tvScoreTop.text = scoreTop.toString()
                        GlideUtils.loadCircleImg(bd.ivAvatarTop, userTop.avatar)
                        bd.starTop.setTotalScore(scoreTop.toFloat())
                        bd.tvAttitudeContentTop.text = item1.content

                        bd.tvScoreBottom.text = scoreBottom.toString()
                        GlideUtils.loadCircleImg(bd.ivAvatarBottom, userBottom.avatar)
                        bd.starBottom.setTotalScore(scoreBottom.toFloat())
                        bd.tvAttitudeContentBottom.text = item2.content
                    }
                }
            })
            .onItemViewType(MultiTypeDispatcher(4)::onItemViewType)
    }

    /**
     * Holders only keep the binding, so onBind can reach the views without lookups.
     */
    class SameVH(val bd: ItemMatchAttitudeN2Binding) : RecyclerView.ViewHolder(bd.root)

    class DiffVH(val bd: ItemMatchAttitudeDiffN2Binding) : RecyclerView.ViewHolder(bd.root)
}
