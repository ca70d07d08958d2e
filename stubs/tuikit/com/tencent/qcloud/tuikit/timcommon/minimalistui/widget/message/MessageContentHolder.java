// Stand-in for Tencent TIMCommon (not served): a row of the minimalist chat list. The holder's layout
// is inflated into the row before the subclass constructor runs.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected OnItemClickListener onItemClickListener;
    protected boolean isLayoutOnStart;
    protected TimeInLineTextLayout timeInLineTextLayout;

    public MessageContentHolder(View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        isLayoutOnStart = !msg.isSelf();
        layoutVariableViews(msg, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** A tap on the text reaches the item listener as a message click. */
    public void setOnTimeInLineTextClickListener(TUIMessageBean msg) {
        if (timeInLineTextLayout == null) {
            return;
        }
        timeInLineTextLayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, msg);
            }
        });
    }
}
