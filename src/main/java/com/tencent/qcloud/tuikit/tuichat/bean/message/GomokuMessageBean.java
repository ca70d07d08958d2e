/*
 * Wraps a custom IM message carrying a gomoku game payload. onProcessMessage uses cloud custom
 * data as the JSON when it is tagged businessID "gomoku_cell". In every other case, including a
 * JSONException from the cloud data, it uses the custom element bytes. parseData then decodes the
 * JSON into gomokuMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GomokuMessageBean extends TUIMessageBean {
    private GomokuMessage gomokuMessage;

    /**
     * A null decode still overwrites gomokuMessage but leaves extra unchanged.
     */
    private void parseData(String customData) {
        GomokuMessage message = new Gson().fromJson(customData, GomokuMessage.class);
        this.gomokuMessage = message;
        if (message != null) {
            setExtra(message.getDisplayName());
        }
    }

    @Override
    public String onGetDisplayString() {
        if (gomokuMessage != null) {
            return gomokuMessage.getDisplayName();
        }
        // Fixed fallback label when no message has been decoded or set.
        return "[五子棋]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("gomoku_cell")) {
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

    /**
     * Setting a message directly changes the display string but not extra, which only parseData
     * writes.
     */
    public void setGomokuMessage(GomokuMessage message) {
        this.gomokuMessage = message;
    }

    public GomokuMessage getGomokuMessage() {
        return gomokuMessage;
    }
}
