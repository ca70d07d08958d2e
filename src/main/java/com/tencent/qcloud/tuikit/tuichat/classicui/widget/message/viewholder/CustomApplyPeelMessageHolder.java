/*
 * Renders an apply-peel request as a centred notice rather than a chat bubble. layoutViews first
 * runs the base layout, then hides the bubble background, reply, bottom, risk, unread and reaction
 * areas and stretches the content row to full width. The text and visibility depend on who sent
 * the request and on tipsStatus. A pending request shows a waiting notice to the sender and a
 * prompt with refuse and agree buttons to the receiver; any other status collapses the content.
 * Button taps go to the item click listener's story-peel callbacks along with the bound position.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyPeelMessageBean;

public class CustomApplyPeelMessageHolder extends MessageBaseHolder {
    public static final String TAG = "CustomApplyPeelMessageHolder";
    // 申请事件状态枚举
    public static final int STATUS_PENDING = 0; // 等待回复
    public static final int STATUS_ACCEPTED = 1; // 已接受
    public static final int STATUS_REJECTED = 2; // 残忍拒绝

    private TextView tvContent;
    private TextView tvRefuse;
    private TextView tvAgree;
    private LinearLayout bottomLayout;

    public CustomApplyPeelMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_title);
        tvRefuse = itemView.findViewById(R.id.tv_refuse);
        tvAgree = itemView.findViewById(R.id.tv_agree);
        bottomLayout = itemView.findViewById(R.id.bottom_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_apply_peel_message_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // Runs the base layout first so that the hiding and resizing below override what it has
        // just set.
        super.layoutViews(msg, position);

        setMessageBubbleBackground(null);
        msgReplyDetailLayout.setVisibility(View.GONE);
        bottom_content_area.setVisibility(View.GONE);
        risk_content_line.setVisibility(View.GONE);
        audio_unread.setVisibility(View.GONE);

        // ✅ 强制让 msg_content_ll 宽度等于父布局
        msg_content_ll.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        msg_content_ll.requestLayout();
        // ✅ 内部内容居中显示
        msg_content_ll.setGravity(Gravity.CENTER);

        reactionArea.setVisibility(View.GONE); // 手动隐藏表情回应区域

        // The view changes above apply to any bean; only an ApplyPeelMessageBean gets notice text
        // and button handlers.
        if (!(msg instanceof ApplyPeelMessageBean)) {
            return;
        }

        ApplyPeelMessageBean applyPeelMessageBean = (ApplyPeelMessageBean) msg;

        int tipsStatus = applyPeelMessageBean.getTipsStatus();

        String StoryAuthorName = applyPeelMessageBean.getTipsText();

        // A null tips text becomes empty so that the concatenated notices never contain the word
        // null.
        if (StoryAuthorName == null) {
            StoryAuthorName = "";
        }
        String tips = "";
        // For the sender only status 0 produces text. Any other status leaves tips empty, and the
        // check further down then collapses the content area to zero height.
        if (msg.isSelf()) {
            if (tipsStatus == 0) {
                // 等待回复状态：以主动发起者的视角发出的消息UI
                msg_content_ll.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tips = "已经向对方发送了" + StoryAuthorName + "申请..";
                bottomLayout.setVisibility(View.GONE);
                mContentLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                mContentLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        } else {
            // 对方已经发出请求
            if (tipsStatus == 0) {
                // The receiver sees the prompt and the refuse/agree row only while the request is
                // pending.
                mContentLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tips = "对方想申请" + StoryAuthorName + "..";
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // 被对方处理完成了,则隐藏掉显示
                mContentLayout.getLayoutParams().height = 0;
            }
        }

        tvContent.setText(tips);
        // Empty tips mean there is nothing to show, so the content layout is collapsed to height
        // 0; for example, a sender whose request has status 1 or 2 ends up here.
        if (tips.isEmpty()) {
            // 如果没有文字，则隐藏掉
            mContentLayout.getLayoutParams().height = 0;
            mContentLayout.requestLayout();
        }

        // The listeners capture the position and bean of this bind and are replaced on every
        // rebind, so a tap always reports the message currently shown.
        tvRefuse.setOnClickListener(v -> onRefuseClick(position, applyPeelMessageBean, v));
        tvAgree.setOnClickListener(v -> onAgreeClick(position, applyPeelMessageBean, v));
    }

    /**
     * Reads the listener once into a local so the check and the call use the same reference; with
     * no listener the tap is ignored. onAgreeClick below works the same way.
     */
    private void onRefuseClick(int position, TUIMessageBean msg, View view) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onStoryPeelRefuseClick(view, position, msg);
        }
    }

    private void onAgreeClick(int position, TUIMessageBean msg, View view) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onStoryPeelAgreeClick(view, position, msg);
        }
    }
}
