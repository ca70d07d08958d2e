/*
 * Wraps a custom IM message for a photo exchange, where status 0 is shown as pending and any other
 * status as unlocked. onProcessMessage picks the JSON source: cloud custom data tagged businessID
 * "photo_exchange", or else the custom element bytes. parseData decodes it into exchangeMessage,
 * sets content from the status and sender side, and stores the message text as extra.
 * onGetDisplayString returns a fixed label, while getDisplayText and the getters read
 * exchangeMessage directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.CustomPhotoExchangeMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoExchangeMessageBean extends TUIMessageBean {
    private CustomPhotoExchangeMessage exchangeMessage;

    private String content = "";

    /**
     * content is computed once, at parse time, and keeps its earlier value on a null decode.
     */
    private void parseData(String customData) {
        CustomPhotoExchangeMessage photoExchangeMessage = new Gson().fromJson(customData, CustomPhotoExchangeMessage.class);

        exchangeMessage = photoExchangeMessage;

        if (photoExchangeMessage != null) {
            if (isSelf()) {
                // 发出去的
                if (photoExchangeMessage.status == 0) {
                    content = "等待交换中";
                } else {
                    content = "已解锁";
                }
            } else {
                // 接收到
                if (photoExchangeMessage.status == 0) {
                    content = "回拍可查看";
                } else {
                    content = "已解锁";
                }
            }
        }

        setExtra(exchangeMessage != null ? exchangeMessage.text : "");
    }

    /**
     * Recomputes the same status text as parseData from the current exchangeMessage, so it follows
     * later setExchangeMessage calls. For example, a received message with status 1 gives the
     * unlocked text.
     */
    public String getDisplayText() {
        if (exchangeMessage == null) {
            return "";
        }
        if (isSelf()) {
            // 发出去的
            if (exchangeMessage.status == 0) {
                return "等待交换中";
            } else {
                return "已解锁";
            }
        } else {
            // 接收到
            if (exchangeMessage.status == 0) {
                return "回拍可查看";
            } else {
                return "已解锁";
            }
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[以图换图]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("photo_exchange")) {
                    parseData(v2TIMMessage.getCloudCustomData());
                    return;
                }
                parseData(new String(v2TIMMessage.getCustomElem().getData()));
            } else {
                parseData(new String(v2TIMMessage.getCustomElem().getData()));
            }
        } catch (JSONException e) {
            parseData(new String(v2TIMMessage.getCustomElem().getData()));
        }
    }

    public int getExchangeStatus() {
        return exchangeMessage != null ? exchangeMessage.status : 0;
    }

    public String getText() {
        return exchangeMessage != null ? exchangeMessage.text : "";
    }

    public String getOriginPhoto() {
        // Returns null rather than empty when there is no message, unlike getText.
        return exchangeMessage != null ? exchangeMessage.origin_photo : null;
    }

    public boolean isUnlocked() {
        // Uses the payload's own isUnlocked check, not the status comparison used for the display
        // text.
        return exchangeMessage != null && exchangeMessage.isUnlocked();
    }

    public void setExchangeMessage(CustomPhotoExchangeMessage exchangeMessage) {
        this.exchangeMessage = exchangeMessage;
    }

    public CustomPhotoExchangeMessage getExchangeMessage() {
        return exchangeMessage;
    }
}
