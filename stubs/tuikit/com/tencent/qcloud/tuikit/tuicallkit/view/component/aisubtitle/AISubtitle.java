// Stand-in for Tencent TUICallKit (not served): the subtitles of a call.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle;

public class AISubtitle {
    public static class Message {
    }
}
