/*
 * Renders a chatbot reply as a text bubble that may still be streaming. On each bind
 * layoutVariableViews sets the theme colour, then lets applyCustomConfig override it, and fills
 * the text. While the reply is unfinished it appends a waiting span and removes every interaction
 * listener. Once the reply is finished it installs a touch listener that feeds a GestureDetector;
 * the detector's single-tap callback calls the stored onTextClickListener. That listener is a
 * BackNavClickDispatcher tied to the static a method, which ends in dispatchMessageClick and the
 * item click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.TextUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ChatbotMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;
    /**
     * Set only through setTextClickListener; it is null while the reply is streaming, so taps do
     * nothing then.
     */
    private View.OnClickListener onTextClickListener;

    /**
     * Created once per holder and reused across binds; it reports only single taps, to
     * onTextClickListener.
     */
    private final GestureDetector gestureDetector;

    public ChatbotMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);

        gestureDetector = new GestureDetector(
                itemView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (onTextClickListener != null) {
                            onTextClickListener.onClick(msgBodyText);
                        }
                        // The listener is called before the superclass default is returned, so the
                        // click fires whatever value the detector reports.
                        return super.onSingleTapUp(e);
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        if (msg instanceof ChatbotMessageBean) {
            // Risk-flagged messages pass the localized send-failed tip to setRiskContent, and
            // binding then carries on as normal.
            if (hasRiskContent) {
                String errorTips = itemView.getResources().getString(R.string.chat_risk_send_message_failed_alert);
                setRiskContent(errorTips);
            }
            final ChatbotMessageBean chatbotMessageBean = (ChatbotMessageBean) msg;
            // Incoming colour for forward mode, reply-detail mode or others' messages; outgoing
            // colour only for the user's own messages in the normal view.
            if (isForwardMode || isReplyDetailMode || !msg.isSelf()) {
                int receivedTextColor = R.attr.chat_other_msg_text_color;
                int resourceId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), receivedTextColor);
                int color = msgBodyText.getResources().getColor(resourceId);
                msgBodyText.setTextColor(color);
            } else {
                int sendTextColor = R.attr.chat_self_msg_text_color;
                int resourceId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), sendTextColor);
                int color = msgBodyText.getResources().getColor(resourceId);
                msgBodyText.setTextColor(color);
            }
            msgBodyText.setVisibility(View.VISIBLE);
            // Called after the theme colour so that a configured colour or size (any value but -1)
            // overrides it.
            applyCustomConfig();
            if (chatbotMessageBean.getText() != null) {
                msgBodyText.setText(chatbotMessageBean.getText());
                // A streaming reply shows its partial text followed by the waiting span. The span
                // disappears on a later bind that sees isFinished, because setText replaces the
                // whole content.
                if (!chatbotMessageBean.isFinished()) {
                    msgBodyText.append(TUIChatUtils.getWaitingSpan(msgBodyText.getContext()));
                }
            } else {
                // A null text shows the localized unsupported-message string instead.
                FaceManager.handlerEmojiText(
                        msgBodyText, TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
            }
            TextUtil.linkifyUrls(msgBodyText);
            msgBodyText.setActivated(true);
            if (!isForwardMode && !isReplyDetailMode) {
                // While streaming, the item click, long-press, touch and text-click listeners are
                // all set to null, so a recycled holder cannot keep handlers from an earlier
                // finished message.
                if (!chatbotMessageBean.isFinished()) {
                    setOnItemClickListener(null);
                    msgArea.setOnLongClickListener(null);
                    msgBodyText.setOnTouchListener(null);
                    setTextClickListener(null);
                } else {
                    setSelectionHelper(msg, msgBodyText, position);
                    // Touch events go straight to the GestureDetector; returning its result
                    // decides whether the TextView's own touch handling also runs for the event.
                    msgBodyText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return gestureDetector.onTouchEvent(motionEvent);
                        }
                    });
                    msgArea.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // selectionHelper may be null, and select-all is then skipped; the
                            // long press is consumed either way.
                            if (selectionHelper != null) {
                                selectionHelper.selectAll();
                            }
                            return true;
                        }
                    });
                    // Id 20, together with this holder and the bean, is what routes a single tap
                    // to the static a method below.
                    setTextClickListener(new BackNavClickDispatcher(20, this, chatbotMessageBean));
                }
            }
        }
    }

    /** A tap on the finished reply (BackNavClickDispatcher 20). */
    public static void a(ChatbotMessageHolder holder, ChatbotMessageBean msg, View view) {
        holder.dispatchMessageClick(msg, view);
    }

    /**
     * Reads the listener field once into a local so that the null check and the call use the same
     * reference.
     */
    private void dispatchMessageClick(TUIMessageBean msg, View view) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onMessageClick(view, msg);
        }
    }

    /**
     * Passing null turns off tap handling, because the gesture callback checks for null before
     * calling.
     */
    public void setTextClickListener(View.OnClickListener lis) {
        this.onTextClickListener = lis;
    }

    /**
     * isLayoutOnStart selects the receive-side configuration and otherwise the send-side one. A
     * value of -1 from TUIChatConfigClassic means not configured, so the current colour or size
     * stays in place.
     */
    public void applyCustomConfig() {
        if (isLayoutOnStart) {
            int textColor = TUIChatConfigClassic.getReceiveTextMessageColor();
            if (textColor != -1) {
                msgBodyText.setTextColor(textColor);
            }
            int textFontSize = TUIChatConfigClassic.getReceiveTextMessageFontSize();
            if (textFontSize != -1) {
                msgBodyText.setTextSize(textFontSize);
            }
        } else {
            int textColor = TUIChatConfigClassic.getSendTextMessageColor();
            if (textColor != -1) {
                msgBodyText.setTextColor(textColor);
            }
            int textFontSize = TUIChatConfigClassic.getSendTextMessageFontSize();
            if (textFontSize != -1) {
                msgBodyText.setTextSize(textFontSize);
            }
        }
    }

    /**
     * Reuses the plain text message layout, which supplies the msg_body_tv view looked up in the
     * constructor.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }
}
