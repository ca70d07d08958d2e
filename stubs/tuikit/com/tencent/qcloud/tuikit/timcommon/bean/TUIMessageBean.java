// Stand-in for Tencent TIMCommon (not served): the kit's view of one IM message. Each kind of message
// is a subclass that reads its content in onProcessMessage; ChatMessageParser makes them.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String selectText;

    /** Binds the bean to its message; onProcessMessage comes after, so it may ask isSelf(). */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** The sender's id. */
    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    /** The text that stands for the message in lists and notifications. */
    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
