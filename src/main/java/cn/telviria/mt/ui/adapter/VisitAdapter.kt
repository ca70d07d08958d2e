/*
 * Binds a list of grouped visit records to RecyclerView rows and hides or shows parts of one
 * shared item layout. Each GroupedVisitItem is a date header when its date is non-null, and
 * otherwise a visit row. A visit row shows who visited, with their avatar and gender icon, a
 * profile-view count and a chat count. It also picks the wording for the row and blurs the counts
 * for users who are not VIP, unless isMe is set. Clicks go through BackNavClickDispatcher with
 * this adapter and the row's VisitItem.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.bean.GroupedVisitItem
import cn.telviria.mt.databinding.ItemVisitBinding
import cn.telviria.mt.ui.activity.MeActivity

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.bean.VisitItem

class VisitAdapter : BaseQuickAdapter<GroupedVisitItem, VisitAdapter.VH>() {
    companion object {
        private const val TYPE_DATE_HEADER = 0
        private const val TYPE_VISIT_ITEM = 1

        @JvmStatic
        fun openUserProfile(adapter: VisitAdapter, visitItem: VisitItem, view: View): Unit = with(adapter) {
            MeActivity.startMe(context, visitItem.uid)
        }
    }
    class VH(
        parent: ViewGroup,
        val bd: ItemVisitBinding = ItemVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)
    /**
     * The view type comes only from whether date is set. onCreateViewHolder ignores it, so both
     * kinds of row inflate the same ItemVisitBinding.
     */
    override fun getItemViewType(position: Int, list: List<GroupedVisitItem>): Int =
        if (getItem(position)?.date != null) TYPE_DATE_HEADER else TYPE_VISIT_ITEM
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupedVisitItem?) {
        if (item == null) return
        holder.bd.apply {
            // A date row seen by a non-VIP user falls into the else branch. Its date stays hidden,
            // and only its visitItem is shown, if it has one.
            if (item.date != null && VipManager.isVip()) {
                tvDataTime.visibilityOf(true)
                tvDataTime.text = item.date
                contentLayout.visibilityOf(false)
            } else {
                tvDataTime.visibilityOf(false)
                val visitItem = item.visitItem
                // Hides the content block for rows that have no visitItem. Rows are recycled, so a
                // leftover block from an earlier binding would stay visible otherwise.
                contentLayout.visibilityOf(visitItem != null)

                if (visitItem != null) {
                    val user = visitItem.user
                    tvNickName.text = user.nickname
                    GlideUtils.loadCircleImg(ivAvatar, user.avatar)
                    ivGender.setImageResource(
                        if (user.gender == 1) R.drawable.icon_boy_n2
                        else R.drawable.icon_girl_n2
                    )
                    root.setOnClickListener(BackNavClickDispatcher(11, this@VisitAdapter, visitItem))
                    tvHomeCnt.text = visitItem.cnt.toString()
                    tvChatCnt.text = visitItem.chat_cnt.toString()

                    // When both counts are zero, the home count still shows as "0", so the row is
                    // never empty. For example, cnt=0 and chat_cnt=3 hides the home count and
                    // shows only the chat count.
                    val showHomeCntViews = visitItem.cnt > 0 || (visitItem.cnt == 0 && visitItem.chat_cnt == 0)
                    flHomeCnt.visibilityOf(showHomeCntViews)
                    tvSuffix.visibilityOf(showHomeCntViews)
                    val showChatCntViews = visitItem.chat_cnt > 0
                    flChatCnt.visibilityOf(showChatCntViews)
                    tvChatCntEnd.visibilityOf(showChatCntViews)

                    // The comma joins the two phrases only when both counts show. For example,
                    // cnt=2 and chat_cnt=3 reads as 2 次， then 3 次消息.
                    tvSuffix.text = if (visitItem.cnt > 0 && visitItem.chat_cnt > 0) "次，" else "次"
                    tvChatCntEnd.text = if (visitItem.cnt > 0 && visitItem.chat_cnt > 0) "次消息" else "次"

                    tvPrefix.text = if (isMe) {
                        if (visitItem.cnt > 0) "查看了主页" else "查看了消息"
                    } else {
                        if (visitItem.cnt > 0) "查看了你的主页" else "查看了你的消息"
                    }
                    // isMe is read at bind time. Rows that are already bound keep the old blur
                    // until they are bound again.
                    val shouldBlur = !VipManager.isVip() && !isMe
                    ivBlurChat.visibilityOf(shouldBlur)
                    ivBlurHome.visibilityOf(shouldBlur)
                }
            }
        }
    }

    var isMe:Boolean=false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
