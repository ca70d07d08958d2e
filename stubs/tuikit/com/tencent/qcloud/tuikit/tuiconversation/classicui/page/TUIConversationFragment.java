// Stand-in for Tencent TUIConversation (not served): the conversation list, built in code. Each row
// shows the conversation's name, its last message and its unread count, newest first; a tap opens
// the chat by name through TUICore. The list follows the IM stand-in's new messages and the app's
// chat states (ConversationManager): with the argument type 0 (the signal page) it lists the
// signal chats (getTempConversationBlackListSignal) whose time has not run out
// (getNormalConversationBlackList); else (the messages tab) all but the temporary ones
// (getTempConversationBlackList). A temporary chat shows its time left, a double its mark.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telviria.mt.base.manager.ConversationManager;
import cn.telviria.mt.base.manager.DoubleManager;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TUIConversationFragment extends Fragment {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private RecyclerView listView;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            refresh();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new RecyclerView(requireContext());
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listView.setAdapter(new Adapter());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /** The list, brought up to date. */
    public RecyclerView getWarpConversationList() {
        reload();
        return listView;
    }

    /** The list now, and again once the chat states are fetched anew. */
    private void refresh() {
        reload();
        ConversationManager.INSTANCE.fetchStatusList(() -> {
            reload();
            return Unit.INSTANCE;
        });
    }

    private void reload() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                conversations.clear();
                for (V2TIMConversation conversation : list) {
                    if (listed(conversation)) {
                        conversations.add(conversation);
                    }
                }
                if (listView != null && listView.getAdapter() != null) {
                    listView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private boolean listed(V2TIMConversation conversation) {
        String uid = conversation.getUserID();
        if (getArguments() == null || getArguments().getInt("type", 1) != 0) {
            List<String> temporary = ConversationManager.getTempConversationBlackList();
            return uid == null || temporary == null || !temporary.contains(uid);
        }
        List<String> signal = ConversationManager.getTempConversationBlackListSignal();
        List<String> over = ConversationManager.getNormalConversationBlackList();
        return uid != null && signal != null && signal.contains(uid) && !over.contains(uid);
    }

    private void open(V2TIMConversation conversation) {
        Bundle bundle = new Bundle();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        bundle.putInt("chatType", group ? 2 : 1);
        bundle.putString("chatId", group ? conversation.getGroupID() : conversation.getUserID());
        bundle.putString("chatName", conversation.getShowName());
        TUICore.startActivity(group ? "TUIStoryGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows carry no avatar and no time of the last message; TUIConversation's own
            // conversation list shows both beside each conversation's name.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(32, 24, 32, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            // the theme's text colours, readable on the theme's background
            TypedArray colors = parent.getContext().obtainStyledAttributes(
                    new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
            LinearLayout nameLine = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            name.setTextColor(colors.getColorStateList(0));
            name.setTextSize(16);
            // a double's mark and a temporary chat's time left
            TextView tag = new TextView(parent.getContext());
            tag.setTextColor(colors.getColorStateList(1));
            tag.setPadding(16, 0, 0, 0);
            TextView last = new TextView(parent.getContext());
            last.setTextColor(colors.getColorStateList(1));
            colors.recycle();
            last.setSingleLine(true);
            nameLine.addView(name);
            nameLine.addView(tag);
            texts.addView(nameLine);
            texts.addView(last);
            TextView unread = new TextView(parent.getContext());
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(12, 2, 12, 2);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(unread);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout texts = (LinearLayout) row.getChildAt(0);
            LinearLayout nameLine = (LinearLayout) texts.getChildAt(0);
            String name = conversation.getShowName();
            ((TextView) nameLine.getChildAt(0)).setText(name == null || name.isEmpty() ? conversation.getConversationID() : name);
            String left = null;
            String uid = conversation.getUserID();
            if (uid != null && TextUtils.isDigitsOnly(uid) && !ConversationManager.INSTANCE.isNormalConversation(Integer.parseInt(uid))) {
                Long duration = ConversationManager.INSTANCE.getTempDuration(Integer.parseInt(uid));
                left = duration == null ? null : ConversationManager.INSTANCE.getTempDurationStr(duration);
            }
            String tag = (DoubleManager.INSTANCE.isDouble(conversation.getCustomData()) ? "双份 " : "") + (left == null ? "" : "剩余" + left);
            ((TextView) nameLine.getChildAt(1)).setText(tag.trim());
            String last = ChatMessageParser.getDisplayString(conversation.getLastMessage());
            ((TextView) texts.getChildAt(1)).setText(last == null ? "" : last);
            TextView unread = (TextView) row.getChildAt(1);
            int count = conversation.getUnreadCount();
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            row.setOnClickListener(v -> open(conversation));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
