/*
 * Binds each user-match record to an icebreaker card: both avatars, the compatibility test result
 * or an entry to take the test, the target's properties, shared attitudes, or an empty state when
 * none of those three exist. The property, attitude and empty sections are reset to hidden before
 * they are filled, so a recycled holder does not show them from its previous item. Navigation goes
 * through NavigationRegistry.provider, and tapping a non-empty card opens an IcebreakerBottomSheet
 * built from the same record.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.databinding.DialogBottomIcebreakerBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.page.BaseBottomDialogFragment
import cn.telviria.mt.base.ui.dialog.IcebreakerBottomSheet
import cn.telviria.mt.base.util.GlideUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.databinding.TuiItemIcebreakerBinding

/**
 * TUI头部适配器
 *
 * 展示破冰信息的列表适配器
 * 包含双方头像、匹配度显示、共有属性、态度表态等信息
 */
class TuiHeaderAdapter : BaseQuickAdapter<UserMatchResponse, TuiHeaderAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: TuiItemIcebreakerBinding = TuiItemIcebreakerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: UserMatchResponse?) {
        item ?: return
        val binding: TuiItemIcebreakerBinding = holder.binding

        GlideUtils.loadCircleImg(binding.ivAvatarMe, item.user.avatar)
        GlideUtils.loadCircleImg(binding.ivAvatarOther, item.target.avatar)
        binding.ivAvatarOther.setOnClickListener {
            openTargetHome(
                item,
                it
            )
        }
        /**
         * A present test card wins: match_score 85 shows 契合度 85%. Without a card, the entry button
         * shows only when love_test_self is false.
         */
        val card = item.love_test_card
        if (card != null) {
            //测试完成
            binding.flMatchEntry.visibility = View.GONE
            binding.flMatch.visibility = View.VISIBLE
            binding.tvMatch.text = "契合度 ${card.match_score}%"
        } else {
            //未测试完成
            binding.flMatchEntry.visibilityOf(!item.love_test_self)
            binding.flMatch.visibility = View.GONE
            binding.flMatchEntry.setOnClickListener { openLoveTest(item, it) }
        }
        /**
         * This label and the other user's avatar both open the target's home page through the same
         * userHome call with target.id.
         */
        binding.tvOtherHome.setOnClickListener { openUserHome(item, it) }
        //属性
        binding.clProp.visibility = View.GONE
        /**
         * The section becomes visible only for a non-null, non-empty list, and its title carries
         * the count. For example, three properties with have_common other than 1 give Ta的属性（3个）.
         */
        item.property?.let { properties ->
            if (properties.isNotEmpty()) {
                binding.clProp.visibility = View.VISIBLE

                val title = if (item.have_common == 1) {
                    "我们有默契属性"
                } else {
                    "Ta的属性"
                }
                binding.tvPropTitle.text = "$title（${properties.size}个）"
                // Prefix and postfix wrap the whole list once, not each element: two properties a
                // and b give 「a、b」.
                val propertyText = properties.joinToString(
                    prefix = "「",
                    postfix = "」",
                    separator = "、"
                )
                binding.tvPropContent.text = propertyText
            }
        }

        //态度
        binding.clAttitude.visibility = View.GONE
        item.attitudes?.let { attitudes ->
            if (attitudes.isNotEmpty()) {
                binding.clAttitude.visibility = View.VISIBLE

                binding.tvAttitudeTitle.text = "你们共有共鸣表态（${attitudes.size}个）"
                // A null attitude title becomes an empty string, so the titles x and null give
                // 「x、」.
                val attitudeTitles = attitudes.joinToString(
                    prefix = "「",
                    postfix = "」",
                    separator = "、"
                ) { attitude ->
                    attitude.title ?: ""
                }
                binding.tvAttitudeContent.text = attitudeTitles
            }
        }
        binding.clEmpty.visibility = View.GONE
        /**
         * When properties, attitudes and test card are all absent, the empty view is shown and the
         * root listener is cleared. This keeps a recycled holder from holding a sheet-opening
         * listener, and binding stops here.
         */
        if (item.property.isNullOrEmpty()
            && item.attitudes.isNullOrEmpty()
            && item.love_test_card == null
        ) {
            binding.clEmpty.visibility = View.VISIBLE
            binding.root.setOnClickListener(null)
            return
        }

        /**
         * Each tap builds a new sheet with a no-op SignalAddRequest callback. The sheet is shown
         * under the tag match only when the adapter's context is a FragmentActivity; otherwise the
         * tap does nothing.
         */
        binding.root.setOnClickListener {
            val bottomSheet: BaseBottomDialogFragment<DialogBottomIcebreakerBinding> =
                IcebreakerBottomSheet(item) { _: SignalAddRequest -> }
            if (context is FragmentActivity) {
                bottomSheet.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "match"
                )
            }
        }
    }

    /**
     * 打开恋爱测试页面
     *
     * @param data 用户匹配数据
     * @param view 触发操作的视图
     */
    private fun openLoveTest(data: UserMatchResponse, view: View) {
        // Opens the record's love_test_url through the provider's web route.
        NavigationRegistry.provider.web(data.love_test_url, true)
    }

    /**
     * 打开用户主页
     *
     * @param data 用户匹配数据
     * @param view 触发操作的视图
     */
    private fun openUserHome(data: UserMatchResponse, view: View) {
        NavigationRegistry.provider.userHome(data.target.id)
    }

    /**
     * 打开目标用户主页
     *
     * @param data 用户匹配数据
     * @param view 触发操作的视图
     */
    private fun openTargetHome(data: UserMatchResponse, view: View) {
        NavigationRegistry.provider.userHome(data.target.id)
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
