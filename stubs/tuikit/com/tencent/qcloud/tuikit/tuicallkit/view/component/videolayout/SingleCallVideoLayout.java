// Stand-in for Tencent TUICallKit (not served): a part of the call screens. The call kit is a device
// and renderer that is not rebuilt here; the static members are the handlers that the project's
// dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout;

import android.view.View;

public class SingleCallVideoLayout {
    public static void c(View view) {
    }

    public static void h(SingleCallVideoLayout layout, View view) {
    }
}
