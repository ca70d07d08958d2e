// Stand-in for Tencent TUICallKit (not served): the call kit's settings. The call kit is a device and
// renderer that is not rebuilt here; the static members are the handlers that the project's dispatcher
// classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.state;

public class GlobalState {
    public static Object a() {
        return null;
    }
}
