// Stand-in for Tencent TUIChat (not served): the messages of one open chat, oldest first. It loads
// them through ChatProvider, sends new ones, and follows the IM stand-in's new and modified messages
// of this chat; while the chat is open its unread count stays at 0.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    private static final int PAGE = 20;

    private final String chatId;
    private final boolean isGroup;
    private final ChatProvider provider = new ChatProvider();
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private Runnable onChanged;
    private boolean started;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isOfThisChat(msg)) {
                handleMessageBean(ChatPresenter.this, ChatMessageParser.parsePresentMessage(msg));
                markAsRead();
            }
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            if (isOfThisChat(msg)) {
                handleMessageBean(ChatPresenter.this, ChatMessageParser.parsePresentMessage(msg));
            }
        }
    };

    public ChatPresenter(String chatId, boolean isGroup) {
        this.chatId = chatId;
        this.isGroup = isGroup;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** Called on the main thread after every change of the list. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** Loads the newest page and starts following the chat. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        loadMessages();
        markAsRead();
    }

    public void stop() {
        started = false;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /** Loads the page older than the oldest message shown. */
    public void loadMessages() {
        TUIMessageBean oldest = messages.isEmpty() ? null : messages.get(0);
        IUIKitCallback<Pair<List<TUIMessageBean>, Integer>> callback = new IUIKitCallback<Pair<List<TUIMessageBean>, Integer>>() {
            @Override
            public void onSuccess(Pair<List<TUIMessageBean>, Integer> page) {
                handleMessageList(ChatPresenter.this, page.first);
            }
        };
        if (isGroup) {
            provider.loadGroupMessage(chatId, PAGE, oldest, callback);
        } else {
            provider.loadC2CMessage(chatId, PAGE, oldest, callback);
        }
    }

    /** Sends bean (an unsent message) to this chat; it shows once sent. */
    public void sendMessage(TUIMessageBean bean) {
        if (bean == null) {
            return;
        }
        provider.sendMessage(bean, isGroup ? null : chatId, isGroup ? chatId : null, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean sent) {
                handleMessageBean(ChatPresenter.this, sent);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    private boolean isOfThisChat(V2TIMMessage msg) {
        return isGroup ? chatId.equals(msg.getGroupID())
                : TextUtils.isEmpty(msg.getGroupID()) && chatId.equals(msg.getUserID());
    }

    private void markAsRead() {
        if (isGroup) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
        }
    }

    /** Shows bean: it takes the place of the message with its id, or comes last as the newest. */
    public static void handleMessageBean(ChatPresenter presenter, TUIMessageBean bean) {
        if (bean == null) {
            return;
        }
        int i = presenter.indexOf(bean.getId());
        if (i >= 0) {
            presenter.messages.set(i, bean);
        } else {
            presenter.messages.add(bean);
        }
        presenter.changed();
    }

    private int indexOf(String id) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId() != null && messages.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts a page of older messages (newest first, as loaded) before those shown; a message that
     * came in while the page was loading is shown once.
     */
    public static void handleMessageList(ChatPresenter presenter, List<? extends TUIMessageBean> page) {
        if (page == null || page.isEmpty()) {
            return;
        }
        List<TUIMessageBean> older = new ArrayList<>();
        for (TUIMessageBean bean : page) {
            if (presenter.indexOf(bean.getId()) < 0) {
                older.add(bean);
            }
        }
        Collections.reverse(older);
        presenter.messages.addAll(0, older);
        presenter.changed();
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
