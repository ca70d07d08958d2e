// Stand-in for Tencent TIMCommon (not served): the row of a classic chat list. The row is built in
// code; the holder's own layout (getVariableLayout) is inflated into msgContentFrame before the
// subclass constructor runs, so subclasses may look its views up there.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected OnItemClickListener onItemClickListener;
    protected boolean isForwardMode;
    protected boolean isReplyDetailMode;
    /** True when the message shows on the start side (another user's message). */
    protected boolean isLayoutOnStart;
    protected boolean hasRiskContent;
    protected int defaultUserNameMarginBottom;

    public LinearLayout mContentLayout;
    public LinearLayout msg_content_ll;
    public TextView leftUserNameText;
    public LinearLayout msgArea;
    public FrameLayout msgContentFrame;
    public FrameLayout quoteContentFrame;
    public LinearLayout msgReplyDetailLayout;
    public TextView risk_content_line;
    public FrameLayout exchangeFrame;
    public FrameLayout bottom_content_area;
    public LinearLayout reactionArea;
    public View audio_unread;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        buildRow((ViewGroup) itemView);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    private void buildRow(ViewGroup root) {
        Context context = root.getContext();
        int pad = dp(8);
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setPadding(pad, pad / 2, pad, pad / 2);
        root.addView(mContentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout row = new RelativeLayout(context);
        mContentLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        msg_content_ll = vertical(context);
        row.addView(msg_content_ll, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        leftUserNameText = new TextView(context);
        leftUserNameText.setTextSize(12);
        leftUserNameText.setTextColor(Color.GRAY);
        defaultUserNameMarginBottom = dp(2);
        LinearLayout.LayoutParams nameParams = wrap();
        nameParams.bottomMargin = defaultUserNameMarginBottom;
        msg_content_ll.addView(leftUserNameText, nameParams);

        msgArea = vertical(context);
        msg_content_ll.addView(msgArea, wrap());
        msgContentFrame = new FrameLayout(context);
        msgArea.addView(msgContentFrame, wrap());
        quoteContentFrame = new FrameLayout(context);
        quoteContentFrame.setId(R.id.quote_content_fl);
        quoteContentFrame.setVisibility(View.GONE);
        msgArea.addView(quoteContentFrame, wrap());
        msgReplyDetailLayout = vertical(context);
        msgReplyDetailLayout.setVisibility(View.GONE);
        msgArea.addView(msgReplyDetailLayout, wrap());
        risk_content_line = new TextView(context);
        risk_content_line.setTextColor(Color.RED);
        risk_content_line.setVisibility(View.GONE);
        msgArea.addView(risk_content_line, wrap());

        exchangeFrame = new FrameLayout(context);
        exchangeFrame.setVisibility(View.GONE);
        msg_content_ll.addView(exchangeFrame, wrap());
        bottom_content_area = new FrameLayout(context);
        bottom_content_area.setVisibility(View.GONE);
        msg_content_ll.addView(bottom_content_area, wrap());
        reactionArea = vertical(context);
        reactionArea.setVisibility(View.GONE);
        msg_content_ll.addView(reactionArea, wrap());

        audio_unread = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        audio_unread.setBackground(dot);
        audio_unread.setVisibility(View.GONE);
        row.addView(audio_unread, new RelativeLayout.LayoutParams(dp(6), dp(6)));
    }

    /**
     * Lays the row out for msg: received messages on the start side with the sender's name, own
     * messages on the end side, each in its bubble colour.
     */
    public void layoutViews(TUIMessageBean msg, int position) {
        isLayoutOnStart = !msg.isSelf();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msg_content_ll.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(isLayoutOnStart ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        msg_content_ll.setLayoutParams(params);
        msg_content_ll.setGravity(isLayoutOnStart ? Gravity.START : Gravity.END);
        String name = msg.getV2TIMMessage() == null ? null : msg.getV2TIMMessage().getNickName();
        leftUserNameText.setText(name);
        leftUserNameText.setVisibility(isLayoutOnStart && name != null && !name.isEmpty() ? View.VISIBLE : View.GONE);
        // A fixed-colour rounded box stands for the bubble here; the kit takes its bubble
        // drawables from the theme.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(10));
        // dark bubbles, as the theme's message text colours (chat_*_msg_text, white) need
        bubble.setColor(Color.parseColor(isLayoutOnStart ? "#2A2A33" : "#7B61FF"));
        setMessageBubbleBackground(bubble);
        risk_content_line.setVisibility(hasRiskContent ? View.VISIBLE : View.GONE);
    }

    public void setMessageBubbleBackground(Drawable drawable) {
        msgArea.setBackground(drawable);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows a moderation note under the message. */
    public void setRiskContent(String text) {
        risk_content_line.setText(text);
        risk_content_line.setVisibility(View.VISIBLE);
    }

    /** The list this row is shown in, or null while it is not attached. */
    public RecyclerView getRecyclerView() {
        return itemView.getParent() instanceof RecyclerView ? (RecyclerView) itemView.getParent() : null;
    }

    private LinearLayout vertical(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(int value) {
        return (int) (value * itemView.getResources().getDisplayMetrics().density);
    }
}
