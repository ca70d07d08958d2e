// Stand-in for Tencent TUIChat (not served): the row of a text message; any other message it is
// handed shows its display text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String text = msg instanceof TextMessageBean ? ((TextMessageBean) msg).getText() : msg.onGetDisplayString();
        FaceManager.handlerEmojiText(msgBodyText, text, false);
        msg.setSelectText(text);
        if (!isForwardMode && !isReplyDetailMode) {
            setSelectionHelper(msg, msgBodyText, position);
            msgArea.setOnLongClickListener(v -> {
                selectionHelper.selectAll();
                return true;
            });
            msgBodyText.setOnClickListener(v -> onTextClick(this, msg instanceof TextMessageBean ? (TextMessageBean) msg : null, v));
        }
    }

    /** A tap on the text reaches the list's listener as a message click. */
    public static void onTextClick(TextMessageHolder holder, TextMessageBean bean, View view) {
        if (holder.onItemClickListener != null && bean != null) {
            holder.onItemClickListener.onMessageClick(view, bean);
        }
    }
}
