// Stand-in for Tencent TUIChat (not served): turns IM messages into the kit's message beans. Text
// messages become TextMessageBean; a custom message becomes the bean registered in TUIChatService
// for the "businessID" of its JSON data (or, failing that, of its cloud custom data).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";

    /** The bean for msg, or null when the message is of no kind the kit knows or can't be read. */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> type = TUIChatService.getInstance().getMessageBeanClass(businessIdOf(msg));
            if (type == null) {
                // No bean is registered for it (the system accounts' notices): a plain custom message,
                // whose data its reader parses.
                bean = new TUIMessageBean() {
                    @Override
                    public String onGetDisplayString() {
                        return null;
                    }

                    @Override
                    public void onProcessMessage(V2TIMMessage message) {
                    }
                };
            } else {
                try {
                    bean = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "can't make " + type, e);
                    return null;
                }
            }
        }
        // Only text and custom messages get a bean here. In this stub, images, sounds, videos,
        // files and group tips reach this line with none and give null. TUIChat, by contrast,
        // builds a bean of its own kind for each of them.
        if (bean == null) {
            return null;
        }
        bean.setCommonAttribute(msg);
        try {
            bean.onProcessMessage(msg);
        } catch (RuntimeException e) {
            Log.e(TAG, "unreadable message " + msg.getMsgID(), e);
            return null;
        }
        return bean;
    }

    /** The beans of msgs in the same order; messages that can't be read are left out. */
    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> msgs) {
        List<TUIMessageBean> beans = new ArrayList<>();
        for (V2TIMMessage msg : msgs) {
            TUIMessageBean bean = parsePresentMessage(msg);
            if (bean != null) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /** The text that stands for msg in a notification, or null. */
    public static String getDisplayString(V2TIMMessage msg) {
        TUIMessageBean bean = parsePresentMessage(msg);
        return bean == null ? null : bean.onGetDisplayString();
    }

    private static String businessIdOf(V2TIMMessage msg) {
        String id = null;
        if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
            id = businessIdIn(new String(msg.getCustomElem().getData()));
        }
        if (TextUtils.isEmpty(id)) {
            id = businessIdIn(msg.getCloudCustomData());
        }
        return id;
    }

    private static String businessIdIn(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json).optString("businessID", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
