// Stand-in for Tencent TUIConversation (not served): conversation operations through the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class ConversationProvider {
    /** Drops the messages of the chat with id (a user's, or a group's when isGroup); callback may be null. */
    public void clearHistoryMessage(String id, boolean isGroup, IUIKitCallback<Void> callback) {
        V2TIMCallback result = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIConversation", code, desc);
                }
            }
        };
        if (isGroup) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(id, result);
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, result);
        }
    }
}
