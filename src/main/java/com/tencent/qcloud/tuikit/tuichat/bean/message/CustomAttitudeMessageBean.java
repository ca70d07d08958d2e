/*
 * Wraps a custom IM message carrying an attitude payload and shows its text. onProcessMessage uses
 * cloud custom data tagged businessID "attitude_cell" as the JSON source. It falls back to the
 * custom element bytes when the tag is absent, the cloud data is empty, or the cloud data fails to
 * parse. parseData decodes the result into attitudeMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.AttitudeMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttitudeMessageBean extends TUIMessageBean {
    AttitudeMessage attitudeMessage;

    private void parseData(String customData) {
        String data = new String(customData);
        AttitudeMessage result = new Gson().fromJson(data, AttitudeMessage.class);
        this.attitudeMessage = result;
        // extra is always cleared, whatever the payload decoded to.
        setExtra("");
    }

    @Override
    public String onGetDisplayString() {
        if (attitudeMessage == null) {
            return "";
        }
        // Can return null when the decoded payload has no text field.
        return attitudeMessage.text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                // has() is checked first because JSONObject.get throws when the key is missing.
                if (object.has("businessID") && object.get("businessID").equals("attitude_cell")) {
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

    public void setAttitudeMessage(AttitudeMessage attitudeMessage) {
        this.attitudeMessage = attitudeMessage;
    }

    public AttitudeMessage getAttitudeMessage() {
        return attitudeMessage;
    }
}
