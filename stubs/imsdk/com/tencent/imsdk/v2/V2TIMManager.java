// Stand-in for the Tencent IM SDK (its native client can't load here, and its servers can't be
// reached). Keeps the signed-in user, conversations, messages, profiles and groups in memory and
// answers from them. The IM server's side has three entries here, used by the backend stand-in and
// by tests: receiveMessage (another user's message arrives), putGroupInfo (a group's name and
// custom fields, as the app server sets them) and deleteConversation (on the app server's order).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_MSG_NOT_FOUND = 6223;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);

    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private long lastId;

    /** Conversations by id, in the order they were first seen. */
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    /** Messages by conversation id, oldest first. */
    final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    /**
     * Signs userID in. An empty signature is refused as expired (70001). Signing in as another user
     * than the last one drops what was kept for that one.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // No initSDK call is needed before login here, unlike the real SDK, where login fails
        // until initSDK has run. The callback also runs before login returns, whereas the real SDK
        // answers later, once the server has replied.
        int code = 0;
        String desc = "";
        synchronized (this) {
            if (TextUtils.isEmpty(userID)) {
                code = ERR_INVALID_PARAMETERS;
                desc = "userID is empty";
            } else if (TextUtils.isEmpty(userSig)) {
                code = ERR_USER_SIG_EXPIRED;
                desc = "userSig is expired";
            } else {
                if (loginUser != null && !loginUser.equals(userID)) {
                    conversations.clear();
                    messages.clear();
                }
                loginUser = userID;
                loginStatus = V2TIM_STATUS_LOGINED;
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, desc);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The signed-in user's id, or null after logout. */
    public synchronized String getLoginUser() {
        return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : null;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Server side: a message from another user reaches the signed-in user. groupID is null for a
     * one-to-one message; text or customData gives the content. The message is stored, the
     * conversation's unread count goes up by one, and the advanced message listeners hear of it on
     * the main thread. Returns the stored message's copy.
     */
    public V2TIMMessage receiveMessage(String senderID, String nickName, String faceUrl, String groupID,
                                       String text, byte[] customData) {
        V2TIMMessage msg = text != null ? messageManager.createTextMessage(text)
                : messageManager.createCustomMessage(customData);
        V2TIMMessage copy;
        synchronized (this) {
            V2TIMUserFullInfo profile = profile(senderID);
            if (nickName != null) {
                profile.nickName = nickName;
            }
            if (faceUrl != null) {
                profile.faceUrl = faceUrl;
            }
            msg.sender = senderID;
            msg.nickName = profile.nickName;
            msg.faceUrl = profile.faceUrl;
            if (TextUtils.isEmpty(groupID)) {
                msg.userID = senderID;
            } else {
                msg.groupID = groupID;
            }
            stamp(msg);
            V2TIMConversation conversation = store(msg);
            conversation.unreadCount++;
            if (msg.groupID == null) {
                conversation.showName = profile.nickName;
            }
            copy = msg.copy();
        }
        runOnMain(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(copy.copy());
            }
        });
        return copy;
    }

    /** Server side: sets a group's name and custom fields, as the app server does for its groups. */
    public synchronized void putGroupInfo(String groupID, String groupName, Map<String, byte[]> customInfo) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = groupID;
        info.groupName = groupName;
        info.customInfo = customInfo == null ? null : new HashMap<>(customInfo);
        groups.put(groupID, info);
        V2TIMConversation conversation = conversations.get(GROUP_PREFIX + groupID);
        if (conversation != null) {
            conversation.showName = groupName;
        }
    }

    /**
     * Server side: the app server has the IM delete the signed-in user's conversation with its
     * messages (as the IM's REST API does on its order); the next message makes it anew.
     */
    public synchronized void deleteConversation(String conversationID) {
        conversations.remove(conversationID);
        messages.remove(conversationID);
    }

    // ---- the store ----

    static String conversationIdOf(V2TIMMessage msg) {
        return TextUtils.isEmpty(msg.groupID) ? C2C_PREFIX + msg.userID : GROUP_PREFIX + msg.groupID;
    }

    synchronized void stamp(V2TIMMessage msg) {
        lastId++;
        msg.msgID = msg.sender + "-" + System.currentTimeMillis() + "-" + lastId;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    }

    /** Keeps msg (the store's own object) as the newest of its conversation. */
    synchronized V2TIMConversation store(V2TIMMessage msg) {
        String id = conversationIdOf(msg);
        V2TIMConversation conversation = conversation(id);
        List<V2TIMMessage> list = messages.get(id);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(id, list);
        }
        list.add(msg);
        conversation.lastMessage = msg;
        return conversation;
    }

    /** The conversation with this id, made empty on first use. */
    synchronized V2TIMConversation conversation(String id) {
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation(id);
            if (id.startsWith(GROUP_PREFIX)) {
                V2TIMGroupInfo group = groups.get(id.substring(GROUP_PREFIX.length()));
                conversation.showName = group == null ? null : group.groupName;
            } else {
                V2TIMUserFullInfo user = profile(id.substring(C2C_PREFIX.length()));
                conversation.showName = user.nickName;
            }
            conversations.put(id, conversation);
        }
        return conversation;
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    synchronized V2TIMMessage find(String msgID) {
        for (List<V2TIMMessage> list : messages.values()) {
            for (V2TIMMessage m : list) {
                if (m.msgID != null && m.msgID.equals(msgID)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Runs r on the main thread: at once when called there, else posted to it. */
    static void runOnMain(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
