/*
 * Shows a system-style tip as a full-width, centred line with no bubble, avatar-side extras, reply
 * area or reactions. The text comes from the tip's data. Its content field is used when set;
 * otherwise the sender sees send_content and the receiver sees receive_content.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MTTipsMessageBean;

public class MTTipsMessageHolder extends MessageBaseHolder {

    public MTTipsMessageHolder(View itemView) {
        super(itemView);
        tip_follow_tv = itemView.findViewById(R.id.tip_follow_tv);
    }
    private TextView tip_follow_tv;

    @Override
    public int getVariableLayout() {
        return R.layout.mt_tips_message_layout1;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base layout runs first, because the lines below hide or resize views that it sets
        // up.
        super.layoutViews(msg, position);
        setMessageBubbleBackground(null);
        msgReplyDetailLayout.setVisibility(View.GONE);
        bottom_content_area.setVisibility(View.GONE);
        risk_content_line.setVisibility(View.GONE);
        audio_unread.setVisibility(View.GONE);
        // The cast requires msg_content_ll to sit in a RelativeLayout. Any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msg_content_ll.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msg_content_ll.requestLayout();
        msg_content_ll.setGravity(Gravity.CENTER);
        reactionArea.setVisibility(View.GONE);

        MTTipsMessageBean mtTipsMessageBean = (MTTipsMessageBean) msg;
        // With no data, the text view keeps whatever an earlier bind put there.
        if(mtTipsMessageBean.getMtTipMessage().data!=null){
            if(mtTipsMessageBean.getMtTipMessage().data.content!=null){
                tip_follow_tv.setText(mtTipsMessageBean.getMtTipMessage().data.content);
            }else{
                if(msg.isSelf()){
                    tip_follow_tv.setText(mtTipsMessageBean.getMtTipMessage().data.send_content);
                }else{
                    tip_follow_tv.setText(mtTipsMessageBean.getMtTipMessage().data.receive_content);
                }
            }
        }

    }
}
