/*
 * Turns a custom IM message into a request notice whose text depends on the sender side and a
 * status code. onProcessMessage picks the JSON source: cloud custom data when it is tagged
 * businessID "disclose_cell", or else the custom element bytes. parseData then decodes it, stores
 * the object, and builds the content that onGetDisplayString returns and setExtra receives.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.CustomApplyPeelMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyPeelMessageBean extends TUIMessageBean {
    private CustomApplyPeelMessage applyMessage;

    private String content = "";

    /**
     * Sets content only when c_status is 0; any other status keeps the earlier content, which is
     * empty on a fresh bean. A null tips is treated as empty, so a sent request with tips "X"
     * inserts X into the sent-side text.
     */
    private void parseData(String customData) {
        CustomApplyPeelMessage applyPeelMessage = new Gson().fromJson(customData, CustomApplyPeelMessage.class);

        applyMessage = applyPeelMessage;
        if (applyPeelMessage != null) {
            String whom = applyPeelMessage.tips;
            if (whom == null) {
                whom = "";
            }

            if (isSelf()) {
                // 发出去的
                if (applyPeelMessage.c_status == 0) {
                    content = "已经向对方发送了" + whom + "申请..";
                }
            } else {
                // 接收到
                if (applyPeelMessage.c_status == 0) {
                    content = "对方想申请" + whom + "..";
                }
            }
        }

        // Runs even when decoding gave null, so extra always mirrors content.
        setExtra(content);
    }

    @Override
    public String onGetDisplayString() {
        return content;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("disclose_cell")) {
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

    public int getTipsStatus() {
        return applyMessage != null ? applyMessage.c_status : 0;
    }

    public String getTipsText() {
        // Returns tips unchanged, so it can be null even though parseData treats null as empty.
        return applyMessage != null ? applyMessage.tips : "";
    }

    public void setCustomApplyPeelMessage(CustomApplyPeelMessage applyPeelMessage) {
        this.applyMessage = applyPeelMessage;
    }

    public CustomApplyPeelMessage getCustomApplyPeelMessage() {
        return applyMessage;
    }
}
