// Stand-in for Tencent TUICallKit (not served): the floating call window. The call kit is a device and
// renderer that is not rebuilt here; the static members are the handlers that the project's dispatcher
// classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.floatwindow;

public class FloatWindowView {
    public static void a(FloatWindowView view, Integer value) {
    }

    public static void b(FloatWindowView view, Object value) {
    }

    public static void d(FloatWindowView view, Boolean value) {
    }
}
