// Stand-in for the Tencent IM SDK (not loadable here): the profiles V2TIMManager has learnt from
// the messages it carried.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    private final V2TIMManager im;

    V2TIMFriendshipManager(V2TIMManager im) {
        this.im = im;
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        synchronized (im) {
            for (String id : userIDList) {
                V2TIMUserFullInfo known = im.profile(id);
                V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
                copy.userID = known.userID;
                copy.nickName = known.nickName;
                copy.faceUrl = known.faceUrl;
                results.add(new V2TIMFriendInfoResult(new V2TIMFriendInfo(copy)));
            }
        }
        callback.onSuccess(results);
    }
}
