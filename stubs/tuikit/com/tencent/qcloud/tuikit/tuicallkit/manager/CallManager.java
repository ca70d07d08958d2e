// Stand-in for Tencent TUICallKit (not served): the call kit's state holder; it never leaves the idle
// state here.
package com.tencent.qcloud.tuikit.tuicallkit.manager;

import com.tencent.qcloud.tuikit.tuicallkit.state.UserState;

public class CallManager {
    public static final Companion Companion = new Companion();
    private static final CallManager instance = new CallManager();
    private final UserState userState = new UserState();
    private final CallState callState = new CallState();

    public UserState getUserState() {
        return userState;
    }

    public CallState getCallState() {
        return callState;
    }

    public static final class Companion {
        public CallManager getInstance() {
            return instance;
        }
    }

    public static final class CallState {
        /** 0: no call. */
        public int getScene() {
            return 0;
        }
    }
}
