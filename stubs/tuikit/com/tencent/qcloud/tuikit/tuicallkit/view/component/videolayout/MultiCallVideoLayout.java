// Stand-in for Tencent TUICallKit (not served): a part of the call screens. The call kit is a device
// and renderer that is not rebuilt here; the static members are the handlers that the project's
// dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout;

import android.view.View;
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState;

public class MultiCallVideoLayout {
    public static void c(MultiCallVideoLayout layout, UserState.User user) {
    }

    public static void f(MultiCallVideoLayout layout, UserState.User user, View view) {
    }
}
