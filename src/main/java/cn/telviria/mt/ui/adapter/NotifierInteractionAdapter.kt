/*
 * Binds interaction notices to a RecyclerView row layout, switching between two layouts of the
 * same item by notice_business: for 2 and 3 a friend request or greeting row with action buttons
 * or a status label, and for other values an action row with optional follow button and a news
 * image or text preview. onBindViewHolder chooses the branch, sets view visibility and rewrites
 * the ConstraintLayout anchors of tvContent, and hands follow setup to initFollow. Click listeners
 * are dispatcher objects given the row data and a number; the companion holds static handlers
 * whose parameters match those values plus the clicked View.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.SucErrCallback
import cn.telviria.mt.base.manager.FollowManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.NotifierInteraction
import cn.telviria.mt.databinding.ItemNotifierInteractionBinding
import cn.telviria.mt.ui.activity.MeActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import java.util.Date
import android.view.View
import cn.telviria.mt.bean.NotifierInteractionData
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.ui.activity.ViewClickDispatcher

class NotifierInteractionAdapter : BaseQuickAdapter<NotifierInteraction, NotifierInteractionAdapter.VH>() {

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: NotifierInteraction?) {
        // Rows are recycled, so each branch must reset the visibility, constraints and click
        // listener that the other branch may have left on this holder.
        with(holder.bd) {
            // A null item or null data returns before any view is touched.
            item ?: return
            val data = item.data ?: return
            GlideUtils.loadCircleImg(ivAvatar, data.avatar)
            ivAvatar.setOnClickListener(BackNavClickDispatcher(7, this@NotifierInteractionAdapter, data))
            tvNickName.text = data.nickname
            tvTime.text = getTimeFormatText(data.new_created_at)

            // For 2 and 3, nickname, action, target and follow views are hidden, and the whole-row
            // click is removed.
            if (data.notice_business == 2 || data.notice_business == 3) {
                tvContent.visibilityOf(data.content != null)
                tvContent.text = data.content ?: ""

                // target
                ivTarget.visibilityOf(false)
                tvNickName.visibilityOf(false)
                tvTarget.visibilityOf(false)
                tvAction.visibilityOf(false)
                btnFollow.visibilityOf(false)
                root.setOnClickListener(null)

                // clone(root) needs root to be a ConstraintLayout; tvContent's top and bottom are
                // both tied to ivAvatar, which centres it vertically beside the avatar.
                val cS = ConstraintSet().apply {
                    clone(root)
                    clear(R.id.tvContent, ConstraintSet.TOP)
                    connect(
                        R.id.tvContent, ConstraintSet.TOP,
                        R.id.ivAvatar, ConstraintSet.TOP
                    )
                    connect(
                        R.id.tvContent, ConstraintSet.BOTTOM,
                        R.id.ivAvatar, ConstraintSet.BOTTOM
                    )
                }
                cS.applyTo(root)
                // follow status
                val followStatus = item.follow
                // A follow record whose follow_status is 1 takes priority over friendStatus: all
                // buttons are hidden and the status label is shown.
                if (followStatus != null && followStatus.follow_status == 1) {
                    btnIgnore.visibilityOf(false)
                    btnAgree.visibilityOf(false)
                    btnGreet.visibilityOf(false)
                    tvFriendStatus.visibilityOf(true)
                    tvFriendStatus.text = "已过期"
                } else {
                    // Business 3 only shows the greet button, whatever friendStatus holds.
                    if (data.notice_business == 3) {
                        btnIgnore.visibilityOf(false)
                        btnAgree.visibilityOf(false)
                        btnGreet.visibilityOf(true)
                        tvFriendStatus.visibilityOf(false)
                    } else {
                        // friendStatus 0 shows the ignore and agree buttons; 1, 2 and 3 each show
                        // a fixed status label; any other value hides the buttons and the label.
                        when (data.friendStatus) {
                            0 -> {
                                btnIgnore.visibilityOf(true)
                                btnAgree.visibilityOf(true)
                                btnGreet.visibilityOf(false)
                                tvFriendStatus.visibilityOf(false)
                            }
                            1 -> {
                                btnIgnore.visibilityOf(false)
                                btnAgree.visibilityOf(false)
                                btnGreet.visibilityOf(false)
                                tvFriendStatus.visibilityOf(true)
                                tvFriendStatus.text = "已同意"
                            }
                            2 -> {
                                btnIgnore.visibilityOf(false)
                                btnAgree.visibilityOf(false)
                                btnGreet.visibilityOf(false)
                                tvFriendStatus.visibilityOf(true)
                                tvFriendStatus.text = "已忽略"
                            }
                            3 -> {
                                btnIgnore.visibilityOf(false)
                                btnAgree.visibilityOf(false)
                                btnGreet.visibilityOf(false)
                                tvFriendStatus.visibilityOf(true)
                                tvFriendStatus.text = "已过期"
                            }
                            else -> {
                                btnIgnore.visibilityOf(false)
                                btnAgree.visibilityOf(false)
                                btnGreet.visibilityOf(false)
                                tvFriendStatus.visibilityOf(false)
                            }
                        }
                    }
                }
            } else {
                tvNickName.visibilityOf(true)
                tvAction.visibilityOf(true)
                btnIgnore.visibilityOf(false)
                btnAgree.visibilityOf(false)
                btnGreet.visibilityOf(false)
                tvFriendStatus.visibilityOf(false)

                // The bottom anchor is cleared as well as the top, undoing the avatar-centred
                // constraints the other branch may have applied to this recycled row.
                val cS = ConstraintSet().apply {
                    clone(root)
                    clear(R.id.tvContent, ConstraintSet.BOTTOM)
                    clear(R.id.tvContent, ConstraintSet.TOP)
                    connect(
                        R.id.tvContent, ConstraintSet.TOP,
                        R.id.tvAction, ConstraintSet.BOTTOM
                    )
                }
                cS.applyTo(root)

                tvAction.text = item.text
                tvContent.visibilityOf(data.content != null)
                tvContent.text = data.content ?: ""
                // A null notice_business counts as 0, so it falls to the target preview branch.
                if ((data.notice_business ?: 0) == 1) {
                    // follow
                    tvTarget.visibilityOf(false)
                    ivTarget.visibilityOf(false)
                    initFollow(item, this, position)
                } else {
                    // target
                    btnFollow.visibilityOf(false)
                    // An image preview wins over text: news_content is used only when news_image
                    // is null or empty.
                    when {
                        !data.news_image.isNullOrEmpty() -> {
                            ivTarget.visibilityOf(true)
                            tvTarget.visibilityOf(false)
                            // The corner radius is 5 dp converted to pixels for the device
                            // density.
                            GlideUtils.loadCornerImg(ivTarget, data.news_image, 5.dp.toInt())
                        }
                        !data.news_content.isNullOrEmpty() -> {
                            ivTarget.visibilityOf(false)
                            tvTarget.visibilityOf(true)
                            tvTarget.text = data.news_content ?: ""
                        }
                    }
                }
                // uri
                val uri = data.uri
                // The row click is only set in this branch; the other branch clears it.
                root.setOnClickListener(ViewClickDispatcher(data, 5))
            }
        }
    }

    /**
     * Hides btnFollow and returns when the item has no follow record. Otherwise
     * FollowManager decides the button's visibility, and a click advances the follow state in the
     * view tree owner's lifecycle scope.
     */
    private fun initFollow(item: NotifierInteraction, bd: ItemNotifierInteractionBinding, position: Int) {
        // Without a follow record the button is hidden here, so a recycled row never keeps a
        // previous row's button.
        val followUser = item.follow ?: run {
            bd.btnFollow.visibilityOf(false)
            return
        }
        bd.btnFollow.visibilityOf(FollowManager.getFollowStatusVisible(followUser))
        bd.btnFollow.setOnClickListener(ViewClickDispatcher(followUser, 6))
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the item view
     * itself.
     */
    class VH(parent: ViewGroup, val bd: ItemNotifierInteractionBinding =
                 ItemNotifierInteractionBinding.inflate(
                     LayoutInflater.from(parent.context), parent, false
                 )) : RecyclerView.ViewHolder(bd.root)


    /**
     * Returns an empty string for null, zero or a failed format. The timestamp is in seconds and
     * is multiplied by 1000 for Date, so 90 becomes 90000 milliseconds.
     */
    fun getTimeFormatText(timestamp: Long?): String? {
        if (timestamp == null || timestamp == 0L) {
            return ""
        }
        return try {
            val date = Date(timestamp * 1000)
            DateTimeUtil.getTimeFormatText(date)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        @JvmStatic
        fun onAvatarClick(adapter: NotifierInteractionAdapter, data: NotifierInteractionData, view: View): Unit = with(adapter) {
            MeActivity.startMe(context, data.uid ?: 0)
        }

        @JvmStatic
        fun openNoticeUri(data: NotifierInteractionData, view: View): Unit {
            // Null or empty uris are skipped, so only a non-empty uri reaches handlePageRouteUrl.
            if (!data.uri.isNullOrEmpty()) {
                UrlInterceptor.handlePageRouteUrl(data.uri ?: "")
            }
        }

        @JvmStatic
        fun onFollowClick(followUser: FollowUser, view: View): Unit {
            // The state change runs in the lifecycleScope of the view's tree owner, which ties the
            // request to that lifecycle; the success and error callbacks take no action.
            FollowManager.toNextState(followUser, view.findViewTreeLifecycleOwner()!!.lifecycleScope, object : SucErrCallback<FollowUser?> {
                override fun onSuc(s: FollowUser?) {
                }

                override fun onErr() {
                }
            })
        }
    }
}
