// Stand-in for Tencent TUICallKit (not served): the call timer. The call kit is a device and renderer
// that is not rebuilt here; the static members are the handlers that the project's dispatcher classes
// call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.hint;

public class CallTimerView {
    public static void updateTimer(CallTimerView view, int seconds) {
    }
}
