// Stand-in for Tencent TUIChat (not served): the adapter of the classic chat list. Each message bean
// class has its holder class here; a row is an empty frame that the holder fills (see
// MessageBaseHolder).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyPeelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChessMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAttitudeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GomokuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MTTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoExchangeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SnapShotLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AttitudeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatbotMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChessMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomApplyPeelMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.DiceMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GomokuMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MTTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PhotoExchangeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SnapShotLinkMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private static final List<Class<? extends TUIMessageBean>> BEANS = new ArrayList<>();
    private static final List<Class<? extends MessageBaseHolder>> HOLDERS = new ArrayList<>();

    static {
        holder(TUIMessageBean.class, TextMessageHolder.class);
        holder(ChatbotMessageBean.class, ChatbotMessageHolder.class);
        holder(CustomAttitudeMessageBean.class, AttitudeMessageHolder.class);
        holder(ChessMessageBean.class, ChessMessageHolder.class);
        holder(GomokuMessageBean.class, GomokuMessageHolder.class);
        holder(DiceMessageBean.class, DiceMessageHolder.class);
        holder(MTTipsMessageBean.class, MTTipsMessageHolder.class);
        holder(SnapShotLinkMessageBean.class, SnapShotLinkMessageHolder.class);
        holder(ApplyPeelMessageBean.class, CustomApplyPeelMessageHolder.class);
        holder(PhotoExchangeMessageBean.class, PhotoExchangeMessageHolder.class);
    }

    private static void holder(Class<? extends TUIMessageBean> bean, Class<? extends MessageBaseHolder> holder) {
        BEANS.add(bean);
        HOLDERS.add(holder);
    }

    private List<TUIMessageBean> messages = Collections.emptyList();
    private OnItemClickListener onItemClickListener;

    public void setMessages(List<TUIMessageBean> messages) {
        this.messages = messages;
        refresh(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the list again. */
    public static void refresh(MessageAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> bean = messages.get(position).getClass();
        for (int i = BEANS.size() - 1; i > 0; i--) {
            if (BEANS.get(i) == bean) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            return HOLDERS.get(viewType).getConstructor(android.view.View.class).newInstance(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make " + HOLDERS.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
