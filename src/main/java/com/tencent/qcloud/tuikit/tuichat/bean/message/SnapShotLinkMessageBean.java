/*
 * Wraps a custom IM message carrying a snapshot link payload. onProcessMessage uses cloud custom
 * data as the JSON when it is tagged businessID "fire_cell", and the custom element bytes
 * otherwise. parseData decodes the JSON into snapShotLinkMessage for the getter, while the display
 * string stays a fixed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class SnapShotLinkMessageBean extends TUIMessageBean {
    SnapShotLinkMessage snapShotLinkMessage;

    /**
     * Always clears extra, and overwrites snapShotLinkMessage even when decoding gives null.
     */
    private void parseData(String customData) {
        String data = new String(customData);
        SnapShotLinkMessage snapShotLinkMessage = new Gson().fromJson(data, SnapShotLinkMessage.class);
        this.snapShotLinkMessage = snapShotLinkMessage;
        setExtra("");
    }

    @Override
    public String onGetDisplayString() {
        return "[闪照]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("fire_cell")) {
                    parseData(v2TIMMessage.getCloudCustomData());
                    return;
                }
                // Cloud data that is valid JSON but carries another businessID is ignored in
                // favour of the custom element.
                parseData(new String(v2TIMMessage.getCustomElem().getData()));
            } else {
                parseData(new String(v2TIMMessage.getCustomElem().getData()));
            }
        } catch (JSONException e) {
            parseData(new String(v2TIMMessage.getCustomElem().getData()));
        }
    }

    public void setSnapShotLinkMessage(SnapShotLinkMessage message) {
        this.snapShotLinkMessage = message;
    }

    public SnapShotLinkMessage getSnapShotLinkMessage() {
        return this.snapShotLinkMessage;
    }
}
