// Stand-in for the Tencent IM SDK (not loadable here): what is known of a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    final V2TIMUserFullInfo userProfile;

    V2TIMFriendInfo(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
