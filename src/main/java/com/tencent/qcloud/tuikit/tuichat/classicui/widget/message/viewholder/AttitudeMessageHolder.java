/*
 * Renders an attitude-style custom message as a text bubble with an embedded quote card. The
 * constructor inflates the card layout into the inherited quote container and caches the card's
 * views. Each bind then fills both the body text and the card in layoutVariableViews. Colour, link
 * handling, long-press select-all and click forwarding reuse the inherited text-message views and
 * helpers, and setThemeColor picks the text colour by sender and mode.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.AttitudeMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.util.TextUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAttitudeMessageBean;

public class AttitudeMessageHolder extends TextMessageHolder {
    private FrameLayout quoteContentFrameLayout;
    private TextView tvContent;

    private ImageView ivType;
    private TextView tvSubType;

    public AttitudeMessageHolder(View itemView) {
        super(itemView);
        quoteContentFrameLayout = itemView.findViewById(R.id.quote_content_fl);
        // Inflating with quoteContentFrameLayout as the root attaches the card inside it, so the
        // following findViewById calls on itemView can reach iv_type, tv_title and tv_sub_type.
        LayoutInflater.from(itemView.getContext()).inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.attitude_message_layout, quoteContentFrameLayout);

        ivType = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.iv_type);
        tvContent = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title);
        tvSubType = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_sub_type);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The selectable text comes from the message extra, not from the attitude text or content
        // placed into the views below.
        msg.setSelectText(msg.getExtra());

        // Precondition: msg must be a CustomAttitudeMessageBean; the unchecked cast throws
        // ClassCastException for any other bean.
        CustomAttitudeMessageBean messageBean = ((CustomAttitudeMessageBean) msg);
        if (messageBean.getAttitudeMessage() != null) {
            AttitudeMessage attitudeMessage = messageBean.getAttitudeMessage();

            // The attitude text goes into the inherited body view, with emoji codes expanded by
            // FaceManager.
            FaceManager.handlerEmojiText(msgBodyText, attitudeMessage.text, false);

            // Only types 1, 3, 4 and 5 set an icon and a label; any other value leaves both as the
            // recycled view last showed them.
            int type = attitudeMessage.type;
            if (type == 1) {
                ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_taidu);
                tvSubType.setText("ATTITUDE");
            } else if (type == 3) {
                ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_meiriyipai);
                tvSubType.setText("ONE SHOT A DAY");
            } else if (type == 4) {
                ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_shenghuofangshi);
                tvSubType.setText("LIFESTYLE");
            } else if (type == 5) {
                ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_guandian);
                tvSubType.setText("VIEWPOINT");
            }

            tvContent.setText(attitudeMessage.content);

            // The card is made visible only when an attitude payload exists; with a null payload
            // its visibility stays as it was.
            quoteContentFrameLayout.setVisibility(View.VISIBLE);
        }

        // Colour is set on every bind because a recycled holder may last have shown a message from
        // the other side.
        setThemeColor(msg);

        TextUtil.linkifyUrls(msgBodyText);
        msgBodyText.setActivated(true);

        // Forward and reply-detail modes skip all handler and selection setup, so nothing below is
        // attached in those views.
        if (!isForwardMode && !isReplyDetailMode) {
            msgArea.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the bubble selects all of the selectable text set at the top
                    // of this method, and returning true consumes the event.
                    selectionHelper.selectAll();
                    return true;
                }
            });
            msgBodyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(v, msg);
                    }
                }
            });
            // Binds the selection helper to this message, body view and position; the long-press
            // handler above uses it only later, when pressed.
            setSelectionHelper(msg, msgBodyText, position);
        }
    }

    /**
     * The incoming colour is used for forward mode, reply-detail mode or messages from others, and
     * the outgoing colour only for the user's own messages in the normal view. Each colour is
     * resolved from a theme attribute to a resource id and then to a colour int.
     */
    private void setThemeColor(TUIMessageBean msg) {
        if (isForwardMode || isReplyDetailMode || !msg.isSelf()) {
            int receivedTextColor = com.tencent.qcloud.tuikit.tuichat.R.attr.chat_other_msg_text_color;
            int resourceId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), receivedTextColor);
            int color = msgBodyText.getResources().getColor(resourceId);
            msgBodyText.setTextColor(color);

        } else {
            int sendTextColor = com.tencent.qcloud.tuikit.tuichat.R.attr.chat_self_msg_text_color;
            int resourceId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), sendTextColor);
            int color = msgBodyText.getResources().getColor(resourceId);
            msgBodyText.setTextColor(color);
        }
    }

    /**
     * Overridden with an empty body, so no content alignment step runs for this holder.
     */
    @Override
    public void adjustContentAlignment() {
    }
}
