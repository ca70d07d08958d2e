// Stand-in for Tencent TUIChat (not served): the chat kit's service. It knows the kit's custom
// message types by businessID and passes the IM stand-in's one-to-one message events on to the
// C2CChatEventListeners as message beans.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final String BEANS = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static TUIChatService instance;

    /** The kit's custom messages: businessID to the bean class that reads them. */
    private final Map<String, String> customBeans = new HashMap<>();
    private final List<C2CChatEventListener> c2cListeners = new CopyOnWriteArrayList<>();

    private TUIChatService() {
        customBeans.put("attitude_cell", BEANS + "CustomAttitudeMessageBean");
        customBeans.put("chess_cell", BEANS + "ChessMessageBean");
        customBeans.put("gomoku_cell", BEANS + "GomokuMessageBean");
        customBeans.put("dice_cell", BEANS + "DiceMessageBean");
        customBeans.put("tips_cell", BEANS + "MTTipsMessageBean");
        customBeans.put("fire_cell", BEANS + "SnapShotLinkMessageBean");
        customBeans.put("disclose_cell", BEANS + "ApplyPeelMessageBean");
        customBeans.put("photo_exchange", BEANS + "PhotoExchangeMessageBean");
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (!TextUtils.isEmpty(msg.getGroupID())) {
                    return;
                }
                TUIMessageBean bean = ChatMessageParser.parsePresentMessage(msg);
                if (bean != null) {
                    for (C2CChatEventListener listener : c2cListeners) {
                        listener.onRecvNewMessage(bean);
                    }
                }
            }

            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                if (!TextUtils.isEmpty(msg.getGroupID())) {
                    return;
                }
                TUIMessageBean bean = ChatMessageParser.parsePresentMessage(msg);
                if (bean != null) {
                    notifyMessageModified(msg.getUserID(), bean);
                }
            }
        });
    }

    public static synchronized TUIChatService getInstance() {
        if (instance == null) {
            instance = new TUIChatService();
        }
        return instance;
    }

    public static Context getAppContext() {
        return TUICore.getAppContext();
    }

    /** The bean class for a custom message's businessID, or null for an unknown one. */
    @SuppressWarnings("unchecked")
    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        String name = businessID == null ? null : customBeans.get(businessID);
        if (name == null) {
            return null;
        }
        try {
            return (Class<? extends TUIMessageBean>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "no message bean " + name);
            return null;
        }
    }

    public void addC2CChatEventListener(C2CChatEventListener listener) {
        if (listener != null && !c2cListeners.contains(listener)) {
            c2cListeners.add(listener);
        }
    }

    public void removeC2CChatEventListener(C2CChatEventListener listener) {
        c2cListeners.remove(listener);
    }

    /** Tells the one-to-one listeners that a message of the chat with userID was modified. */
    public static void notifyMessageModified(String userID, TUIMessageBean bean) {
        for (C2CChatEventListener listener : getInstance().c2cListeners) {
            listener.onRecvMessageModified(bean);
        }
    }

    /** The call kit's hook into the chat service; the call stand-in has nothing to hand it. */
    public static void runServiceAction() {
    }
}
