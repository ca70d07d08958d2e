/*
 * Wraps a custom IM message carrying a chess game payload. onProcessMessage reads the JSON from
 * cloud custom data when it is tagged businessID "chess_cell". Otherwise it reads the custom
 * element bytes, which also covers cloud data that is not valid JSON. parseData decodes the JSON
 * with Gson into chessMessage, whose display name serves as both extra and the display string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ChessMessageBean extends TUIMessageBean {
    private ChessMessage chessMessage;

    /**
     * extra is only set when decoding succeeds, but a null result still replaces any earlier
     * chessMessage.
     */
    private void parseData(String customData) {
        ChessMessage chessMessage = new Gson().fromJson(customData, ChessMessage.class);
        this.chessMessage = chessMessage;
        if (chessMessage != null) {
            setExtra(chessMessage.getDisplayName());
        }
    }

    @Override
    public String onGetDisplayString() {
        if (chessMessage != null) {
            return chessMessage.getDisplayName();
        }
        // Fallback label used until a message has been decoded or set.
        return "[暧昧飞行棋]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                JSONObject object = new JSONObject(v2TIMMessage.getCloudCustomData());
                if (object.has("businessID") && object.get("businessID").equals("chess_cell")) {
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

    public void setChessMessage(ChessMessage message) {
        this.chessMessage = message;
    }

    public ChessMessage getChessMessage() {
        return chessMessage;
    }
}
