// Stand-in for Tencent TUICallKit (not served): the picture-in-picture call window. The call kit is a
// device and renderer that is not rebuilt here; the static members are the handlers that the project's
// dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.floatwindow;

public class PipWindowView {
    public static void d(PipWindowView view, Boolean value) {
    }

    public static void e(PipWindowView view, Integer value) {
    }

    public static void f(PipWindowView view, Object value) {
    }
}
