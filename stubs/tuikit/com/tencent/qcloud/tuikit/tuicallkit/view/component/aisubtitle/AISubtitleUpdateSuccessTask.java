// Stand-in for Tencent TUICallKit (not served): a subtitle update of a call. The call kit is a device
// and renderer that is not rebuilt here; the static members are the handlers that the project's
// dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle;

public class AISubtitleUpdateSuccessTask {
    public static void a(AISubtitle subtitle) {
    }
}
