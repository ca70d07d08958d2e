/*
 * Wraps a custom IM message carrying a dice payload. onProcessMessage takes the JSON from cloud
 * custom data when it is tagged businessID "dice_cell", and otherwise from the custom element
 * bytes. parseData decodes it into diceMessage, whose getDisPlayName result is used as both extra
 * and the display string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.DiceMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DiceMessageBean extends TUIMessageBean {
    private DiceMessage diceMessage;

    /**
     * Unlike the other beans here, a null decode returns early, leaving any earlier diceMessage
     * and extra in place.
     */
    private void parseData(String customData) {
        DiceMessage message = new Gson().fromJson(customData, DiceMessage.class);
        if (message == null) {
            return;
        }
        this.diceMessage = message;
        setExtra(message.getDisPlayName());
    }

    @Override
    public String onGetDisplayString() {
        // Empty until a payload is decoded or set through setDiceMessage.
        return diceMessage != null ? diceMessage.getDisPlayName() : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("dice_cell")) {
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

    public void setDiceMessage(DiceMessage message) {
        this.diceMessage = message;
    }

    public DiceMessage getDiceMessage() {
        return diceMessage;
    }
}
