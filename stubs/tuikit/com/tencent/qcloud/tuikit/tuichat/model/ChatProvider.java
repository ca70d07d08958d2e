// Stand-in for Tencent TUIChat (not served): reads and sends chat messages through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.model;

import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public class ChatProvider {
    private static final String MODULE = "TUIChat";

    /**
     * Up to count messages of the chat with userId older than lastMessageInfo (the newest when it is
     * null), newest first, with the number of IM messages the page held.
     */
    public void loadC2CMessage(String userId, int count, TUIMessageBean lastMessageInfo,
                               IUIKitCallback<Pair<List<TUIMessageBean>, Integer>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, anchor(lastMessageInfo), page(callback));
    }

    public void loadGroupMessage(String groupId, int count, TUIMessageBean lastMessageInfo,
                                 IUIKitCallback<Pair<List<TUIMessageBean>, Integer>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, count, anchor(lastMessageInfo), page(callback));
    }

    /** Sends bean's message to userId, or to groupId when that is set. */
    public void sendMessage(TUIMessageBean bean, String userId, String groupId, IUIKitCallback<TUIMessageBean> callback) {
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), groupId == null ? userId : null, groupId,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    // Upload progress is dropped in this stub. TUIChat's send callback, by
                    // contrast, hands each step to ProgressPresenter so the message's view can
                    // show it.
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        bean.setCommonAttribute(message);
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(MODULE, code, desc);
                    }
                });
    }

    private static V2TIMMessage anchor(TUIMessageBean lastMessageInfo) {
        return lastMessageInfo == null ? null : lastMessageInfo.getV2TIMMessage();
    }

    private static V2TIMValueCallback<List<V2TIMMessage>> page(IUIKitCallback<Pair<List<TUIMessageBean>, Integer>> callback) {
        return new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                callback.onSuccess(Pair.create(ChatMessageParser.parseMessageList(messages), messages.size()));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        };
    }
}
