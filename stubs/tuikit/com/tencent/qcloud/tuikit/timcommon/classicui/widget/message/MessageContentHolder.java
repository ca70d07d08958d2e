// Stand-in for Tencent TIMCommon (not served): a chat row whose content is drawn by the subclass in
// layoutVariableViews, inside the bubble.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected SelectionHelper selectionHelper;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        setMessageBubbleDefaultPadding();
        layoutVariableViews(msg, position);
        adjustContentAlignment();
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Places the content at the side the message shows on. */
    public void adjustContentAlignment() {
    }

    public void setMessageBubbleDefaultPadding() {
        int pad = dp(10);
        msgArea.setPadding(pad, pad, pad, pad);
    }

    /** Lets a long press select the whole text of textView; the selection is kept on msg. */
    public void setSelectionHelper(TUIMessageBean msg, TextView textView, int position) {
        selectionHelper = new SelectionHelper(msg, textView);
    }

    /**
     * Only whole-text selection is offered here, where the kit's helper shows drag handles for
     * selecting part of the text.
     */
    public static class SelectionHelper {
        private final TUIMessageBean msg;
        private final TextView textView;

        SelectionHelper(TUIMessageBean msg, TextView textView) {
            this.msg = msg;
            this.textView = textView;
        }

        public void selectAll() {
            CharSequence text = textView.getText();
            if (text instanceof Spannable) {
                Selection.selectAll((Spannable) text);
            }
            msg.setSelectText(text == null ? null : text.toString());
        }
    }
}
