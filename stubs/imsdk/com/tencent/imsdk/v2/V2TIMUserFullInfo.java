// Stand-in for the Tencent IM SDK (not loadable here): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }
}
