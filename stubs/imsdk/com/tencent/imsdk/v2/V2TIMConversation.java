// Stand-in for the Tencent IM SDK (not loadable here): one conversation, "c2c_<userID>" or
// "group_<groupID>", as kept by V2TIMManager's store.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    int unreadCount;
    String customData;
    V2TIMMessage lastMessage;
    String showName;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith(V2TIMManager.GROUP_PREFIX) ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring(V2TIMManager.C2C_PREFIX.length()) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring(V2TIMManager.GROUP_PREFIX.length()) : null;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getCustomData() {
        return customData;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage == null ? null : lastMessage.copy();
    }

    V2TIMConversation copy() {
        V2TIMConversation c = new V2TIMConversation(conversationID);
        c.unreadCount = unreadCount;
        c.customData = customData;
        c.lastMessage = lastMessage;
        c.showName = showName;
        return c;
    }
}
