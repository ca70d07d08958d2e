/*
 * Shows each Story as a header row whose text joins the user's role, the other party's role and
 * the background, with a toggle that switches the text between full length and a four-line cap.
 * Binding sets the text, wires the toggle to toggleContent, and posts checkAndAdjustVisibility so
 * it runs after the TextView is laid out and its line count is known. The expanded flag lives on
 * the holder, not on the Story, so a recycled holder keeps whatever state it last had.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.Story
import cn.telviria.mt.base.ext.visibilityOf
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.StoryPlayItemHeaderBinding
import com.tencent.qcloud.tuikit.tuicontact.model.ContactTextJoiner

/**
 * Story头部适配器
 *
 * 展示Story信息的列表适配器
 * 包含Story内容的展开/收起功能，收起时最多显示四行
 */
class StoryHeaderAdapter : BaseQuickAdapter<Story, StoryHeaderAdapter.VH>() {

    /**
     * Each holder inflates its own layout through the default constructor argument; isExpanded
     * starts true, matching a TextView that has no line cap until the toggle is first pressed.
     */
    class VH(
        parent: ViewGroup,
        val binding: StoryPlayItemHeaderBinding = StoryPlayItemHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /** 内容展开状态标志位 */
        var isExpanded: Boolean = true // 初始为展开
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Story?) {
        item ?: return
        val binding = holder.binding

        // 构建 Story 内容文字
        val fullText = ContactTextJoiner.newBuilder("你的身份：").apply {
            append(item.name)
            append("\nTa的身份：")
            append(item.other_name)
            append("\n背景：")
            append(item.story)
        }.toString()

        binding.tvContent.text = fullText

        // 点击切换展开/收起
        binding.llToggle.setOnClickListener {
            toggleContent(holder, binding, fullText)
        }

        // 初始检测是否需要显示展开/收起按钮
        binding.tvContent.post {
            checkAndAdjustVisibility(holder, binding)
        }
    }

    /**
     * 切换Story内容的展开/收起状态
     *
     * @param holder ViewHolder引用
     * @param binding 视图绑定对象
     * @param fullText 完整的文本内容
     */
    private fun toggleContent(
        holder: VH,
        binding: StoryPlayItemHeaderBinding,
        fullText: String
    ) {
        // Flipping first means a fresh holder's first tap collapses the text: true becomes false,
        // which gives maxLines 4 with a trailing ellipsis and the label 展开.
        holder.isExpanded = !holder.isExpanded
        if (holder.isExpanded) {
            binding.tvContent.maxLines = Integer.MAX_VALUE
            binding.tvContent.ellipsize = null
            binding.tvToggle.text = "收起"
            binding.ivToggle.setImageResource(R.drawable.icon_shouqi)
        } else {
            binding.tvContent.maxLines = 4
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END
            binding.tvToggle.text = "展开"
            binding.ivToggle.setImageResource(R.drawable.icon_zhankai)
        }
    }

    /**
     * 检测并调整展开/收起按钮的可见性
     *
     * @param holder ViewHolder引用
     * @param binding 视图绑定对象
     */
    private fun checkAndAdjustVisibility(holder: VH, binding: StoryPlayItemHeaderBinding) {
        val lineCount = binding.tvContent.lineCount
        // While the four-line cap is in force, lineCount itself stops at 4, so the ellipsis count
        // on the last visible line is what shows that text was hidden; a missing layout or a zero
        // line count counts as not cut.
        val ellipsized = lineCount > 0 && (binding.tvContent.layout?.getEllipsisCount(lineCount - 1) ?: 0) > 0
        // Four matches the collapsed maxLines in toggleContent. Text that fits in four lines has
        // nothing to hide, so no toggle is shown; collapsed text cut by the cap keeps it.
        if (lineCount <= 4 && !ellipsized) {
            binding.llToggle.visibilityOf(false)
        } else {
            // Example: six lines of text while expanded give lineCount 6, so the toggle is shown
            // with the 收起 label; three uncut lines hide it instead.
            binding.llToggle.visibilityOf(true)
            // 默认是展开状态，所以初始显示收起
            if (!holder.isExpanded) {
                binding.tvToggle.text = "展开"
                binding.ivToggle.setImageResource(R.drawable.icon_zhankai)
            } else {
                binding.tvToggle.text = "收起"
                binding.ivToggle.setImageResource(R.drawable.icon_shouqi)
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
