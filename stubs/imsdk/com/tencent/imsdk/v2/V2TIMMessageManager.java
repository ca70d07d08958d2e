// Stand-in for the Tencent IM SDK (not loadable here): creating, sending, reading back, modifying
// and clearing messages, kept in V2TIMManager's store. Callbacks run on the caller's thread, but history's,
// which the SDK gives later: it is posted to the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager im;

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !im.listeners.contains(listener)) {
            im.listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        msg.customElem.setDescription(description);
        msg.customElem.setExtension(extension);
        return msg;
    }

    /**
     * Sends msg to receiver (one-to-one) or groupID: stamps it with an id, the time and the signed-in
     * sender, stores it as the newest of its conversation and hands it back through onSuccess.
     * Returns the message id, or null when nothing was sent.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo are ignored here. An online-only message is
        // still stored and becomes its conversation's last message, which the real SDK doesn't do
        // for online-only messages.
        String self = im.getLoginUser();
        int code = 0;
        String desc = "";
        if (self == null) {
            code = V2TIMManager.ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (msg == null || (TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID))) {
            code = V2TIMManager.ERR_INVALID_PARAMETERS;
            desc = "no message or no receiver";
        }
        if (code != 0) {
            if (msg != null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            if (callback != null) {
                callback.onError(code, desc);
            }
            return null;
        }
        synchronized (im) {
            V2TIMUserFullInfo profile = im.profile(self);
            msg.sender = self;
            msg.nickName = profile.nickName;
            msg.faceUrl = profile.faceUrl;
            if (TextUtils.isEmpty(groupID)) {
                msg.userID = receiver;
                msg.groupID = null;
            } else {
                msg.userID = null;
                msg.groupID = groupID;
            }
            im.stamp(msg);
            im.store(msg.copy());
        }
        // onProgress and onSuccess run before sendMessage returns. The real SDK returns the id at
        // once and calls back later, after the server has answered.
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(msg);
        }
        return msg.msgID;
    }

    /**
     * Commits the content of msg (custom data, text, cloud custom data) to the stored message with
     * the same id; the listeners then hear onRecvMessageModified.
     */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMMessage copy = null;
        synchronized (im) {
            V2TIMMessage stored = msg == null ? null : im.find(msg.msgID);
            if (stored != null) {
                stored.customElem = msg.customElem == null ? null : msg.customElem.copy();
                if (msg.textElem != null) {
                    stored.textElem = new V2TIMTextElem();
                    stored.textElem.setText(msg.textElem.getText());
                }
                stored.cloudCustomData = msg.cloudCustomData;
                copy = stored.copy();
            }
        }
        if (copy == null) {
            if (callback != null) {
                callback.onComplete(V2TIMManager.ERR_MSG_NOT_FOUND, "message not found", msg);
            }
            return;
        }
        for (V2TIMAdvancedMsgListener listener : im.listeners) {
            listener.onRecvMessageModified(copy.copy());
        }
        if (callback != null) {
            callback.onComplete(0, "", copy);
        }
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMManager.C2C_PREFIX + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMManager.GROUP_PREFIX + groupID, count, lastMsg, callback);
    }

    /** Up to count messages older than lastMsg (or the newest when it is null), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            List<V2TIMMessage> list = im.messages.get(conversationID);
            if (list != null) {
                int end = list.size();
                if (lastMsg != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).msgID.equals(lastMsg.msgID)) {
                            end = i;
                            break;
                        }
                    }
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(list.get(i).copy());
                }
            }
        }
        if (callback != null) {
            // The SDK answers after the call has returned, on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(page));
        }
    }

    /** Sets the conversation's unread count back to 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markAsRead(V2TIMManager.C2C_PREFIX + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markAsRead(V2TIMManager.GROUP_PREFIX + groupID, callback);
    }

    private void markAsRead(String conversationID, V2TIMCallback callback) {
        synchronized (im) {
            V2TIMConversation conversation = im.conversations.get(conversationID);
            if (conversation != null) {
                conversation.unreadCount = 0;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Drops the conversation's messages; the conversation itself and its custom data stay. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(V2TIMManager.C2C_PREFIX + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(V2TIMManager.GROUP_PREFIX + groupID, callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        synchronized (im) {
            im.messages.remove(conversationID);
            V2TIMConversation conversation = im.conversations.get(conversationID);
            if (conversation != null) {
                conversation.lastMessage = null;
                conversation.unreadCount = 0;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
