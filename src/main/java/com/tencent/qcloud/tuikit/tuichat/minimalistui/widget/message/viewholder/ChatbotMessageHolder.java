/*
 * Shows a chatbot message as a text bubble using the shared minimalist text layout. Binding stores
 * the text for copying, applies the configured colour and size, and adjusts click handling. It
 * then fills in the text, adding a waiting marker while the message is unfinished, and finally
 * linkifies URLs.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.TextUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.minimalistui.TUIChatConfigMinimalist;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ChatbotMessageHolder extends MessageContentHolder {

    public ChatbotMessageHolder(View itemView) {
        super(itemView);
        // Looked up once here; later methods use it without a null check.
        this.timeInLineTextLayout = itemView.findViewById(R.id.text_message_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_content_text;
    }

    public void applyCustomConfig() {
        // True selects the send-side colour and size, false the receive-side ones. A config value
        // of -1 means unset, so the layout keeps its current setting.
        if (isLayoutOnStart) {
            int textColor = TUIChatConfigMinimalist.getSendTextMessageColor();
            if (textColor != -1) {
                timeInLineTextLayout.setTextColor(textColor);
            }
            int textSize = TUIChatConfigMinimalist.getSendTextMessageFontSize();
            if (textSize != -1) {
                timeInLineTextLayout.setTextSize(textSize);
            }
        } else {
            int textColor = TUIChatConfigMinimalist.getReceiveTextMessageColor();
            if (textColor != -1) {
                timeInLineTextLayout.setTextColor(textColor);
            }
            int textSize = TUIChatConfigMinimalist.getReceiveTextMessageFontSize();
            if (textSize != -1) {
                timeInLineTextLayout.setTextSize(textSize);
            }
        }
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types return before any view is touched.
        if (!(msg instanceof ChatbotMessageBean)) {
            return;
        }
        ChatbotMessageBean chatbotMsg = (ChatbotMessageBean) msg;
        // 为复制文本准备数据
        chatbotMsg.setSelectText(chatbotMsg.getText());
        applyCustomConfig();

        // 事件处理
        setOnTimeInLineTextClickListener(chatbotMsg);
        // While isFinished is false the item listener is cleared; finished messages keep whatever
        // listener was set elsewhere.
        if (!chatbotMsg.isFinished()) {
            setOnItemClickListener(null);
        }

        // 文字设置
        if (chatbotMsg.getText() != null) {
            timeInLineTextLayout.getTextView().setText(chatbotMsg.getText());
            if (!chatbotMsg.isFinished()) {
                timeInLineTextLayout.getTextView().append(TUIChatUtils.getWaitingSpan(timeInLineTextLayout.getContext()));
            }
        } else {
            // Null text shows the localized unsupported-message string, with emoji handling
            // applied.
            FaceManager.handlerEmojiText(timeInLineTextLayout.getTextView(),
                    TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
        }
        // Runs after both branches, so URLs in either the message or the fallback text become
        // clickable.
        TextUtil.linkifyUrls(timeInLineTextLayout.getTextView());
    }
}
