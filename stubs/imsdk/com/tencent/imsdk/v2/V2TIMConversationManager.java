// Stand-in for the Tencent IM SDK (not loadable here): conversations kept in V2TIMManager's store,
// with their unread counts and custom data.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /** The conversation with this id ("c2c_<userID>" or "group_<groupID>"); an unknown one is empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation copy;
        synchronized (im) {
            if (conversationID == null || !(conversationID.startsWith(V2TIMManager.C2C_PREFIX)
                    || conversationID.startsWith(V2TIMManager.GROUP_PREFIX))) {
                copy = null;
            } else {
                copy = im.conversation(conversationID).copy();
            }
        }
        if (copy == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
        } else {
            callback.onSuccess(copy);
        }
    }

    /** Every conversation that has a message, the most recent first (the stand-in's own list call). */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (im) {
            for (V2TIMConversation c : im.conversations.values()) {
                if (c.lastMessage != null) {
                    list.add(c.copy());
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.lastMessage.timestamp, a.lastMessage.timestamp));
        callback.onSuccess(list);
    }

    /** Replaces the custom data of each conversation named. */
    public void setConversationCustomData(List<String> conversationIDList, String customData,
                                          V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        synchronized (im) {
            // Every id gets the same empty result, a malformed one too, so a caller can't tell
            // which ids failed. The real SDK reports a result code for each conversation.
            for (String id : conversationIDList) {
                if (id != null && (id.startsWith(V2TIMManager.C2C_PREFIX) || id.startsWith(V2TIMManager.GROUP_PREFIX))) {
                    im.conversation(id).customData = customData;
                    results.add(new V2TIMConversationOperationResult());
                } else {
                    results.add(new V2TIMConversationOperationResult());
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(results);
        }
    }
}
