// Stand-in for the Tencent IM SDK (not loadable here): one entry of getFriendsInfo.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    private final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(V2TIMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    /**
     * Fixed at 0 here; the real SDK reports each entry's own code.
     */
    public int getResultCode() {
        return 0;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
