// Stand-in for Tencent TIMCommon (not served): one face (emoji) of the face panel.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class ChatFace {
    private String faceKey;

    public String getFaceKey() {
        return faceKey;
    }

    public void setFaceKey(String faceKey) {
        this.faceKey = faceKey;
    }
}
