// Stand-in for Tencent TUIChat (not served): a chatbot's reply, which may still be arriving.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatbotMessageBean extends TextMessageBean {
    /** A reply carried by one IM message has arrived whole. */
    public boolean isFinished() {
        return true;
    }
}
