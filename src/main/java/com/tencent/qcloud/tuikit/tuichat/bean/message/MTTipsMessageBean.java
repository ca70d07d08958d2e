/*
 * Wraps a custom IM message carrying a tip notice and chooses which of its texts to show.
 * onProcessMessage takes the JSON from cloud custom data tagged businessID "tips_cell", otherwise
 * from the custom element bytes. parseData decodes it into mtTipMessage and passes its text to
 * setExtra. onGetDisplayString then picks the first non-null text in a fixed priority that depends
 * on whether this user sent the message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.MTTipMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TipData;

import org.json.JSONException;
import org.json.JSONObject;

public class MTTipsMessageBean extends TUIMessageBean {
    MTTipMessage mtTipMessage;

    /**
     * extra receives text as decoded, which can be null; a null decode leaves extra unchanged.
     */
    private void parseData(String customData) {
        String data = new String(customData);
        MTTipMessage result = new Gson().fromJson(data, MTTipMessage.class);
        this.mtTipMessage = result;
        if (result != null) {
            setExtra(result.text);
        }
    }

    @Override
    public String onGetDisplayString() {
        if (mtTipMessage != null) {
            TipData tipData = mtTipMessage.data;
            // A shared content wins over the side-specific texts: data with content "A" and
            // send_content "B" shows "A" on both sides.
            if (tipData != null && tipData.content != null) {
                return tipData.content;
            }
            String text = "";
            if (isSelf()) {
                if (mtTipMessage.data != null && mtTipMessage.data.send_content != null) {
                    return mtTipMessage.data.send_content;
                }
            } else {
                if (mtTipMessage.data != null && mtTipMessage.data.receive_content != null) {
                    return mtTipMessage.data.receive_content;
                }
            }
            // Reached when data is null or the text for this side is null.
            if (mtTipMessage.text != null) {
                return mtTipMessage.text;
            }
            return text;
        }

        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("tips_cell")) {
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

    public void setMtTipMessage(MTTipMessage tipMessage) {
        this.mtTipMessage = tipMessage;
    }

    public MTTipMessage getMtTipMessage() {
        return mtTipMessage;
    }
}
