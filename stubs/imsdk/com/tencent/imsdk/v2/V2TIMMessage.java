// Stand-in for the Tencent IM SDK (not loadable here): one message. The store in V2TIMManager keeps its
// own copy of each message; what the app is handed is a copy it may change and then commit with
// modifyMessage.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    String nickName;
    String faceUrl;
    String cloudCustomData = "";
    int elemType;
    int status = V2TIM_MSG_STATUS_SENDING;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    boolean supportMessageExtension;

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch, set when the message is sent or received. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message; null in a group. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** True when the signed-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        this.cloudCustomData = data == null ? "" : data;
    }

    /**
     * The flag is only kept and copied here, and no message-extension calls exist in this stub. In
     * the real SDK it allows extensions to be set on the sent message.
     */
    public void setSupportMessageExtension(boolean support) {
        this.supportMessageExtension = support;
    }

    V2TIMMessage copy() {
        V2TIMMessage c = new V2TIMMessage();
        c.msgID = msgID;
        c.timestamp = timestamp;
        c.sender = sender;
        c.userID = userID;
        c.groupID = groupID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.cloudCustomData = cloudCustomData;
        c.elemType = elemType;
        c.status = status;
        if (textElem != null) {
            c.textElem = new V2TIMTextElem();
            c.textElem.setText(textElem.getText());
        }
        c.customElem = customElem == null ? null : customElem.copy();
        c.supportMessageExtension = supportMessageExtension;
        return c;
    }
}
