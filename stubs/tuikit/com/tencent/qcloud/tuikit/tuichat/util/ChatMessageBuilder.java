// Stand-in for Tencent TUIChat (not served): makes unsent messages as kit beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    /** A custom message holding data; null when data names no custom type the kit knows. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension);
        return ChatMessageParser.parsePresentMessage(msg);
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parsePresentMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }
}
