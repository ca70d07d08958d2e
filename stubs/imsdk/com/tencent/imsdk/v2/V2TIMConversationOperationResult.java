// Stand-in for the Tencent IM SDK (not loadable here): the outcome of an operation on one conversation.
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;

    V2TIMConversationOperationResult(String conversationID, int resultCode) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getResultCode() {
        return resultCode;
    }
}
