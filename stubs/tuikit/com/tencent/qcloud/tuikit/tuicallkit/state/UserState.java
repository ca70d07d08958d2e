// Stand-in for Tencent TUICallKit (not served): the users of a call; the signed-in user alone here.
package com.tencent.qcloud.tuikit.tuicallkit.state;

public class UserState {
    private final User selfUser = new User();

    public User getSelfUser() {
        return selfUser;
    }

    public static class User {
    }
}
