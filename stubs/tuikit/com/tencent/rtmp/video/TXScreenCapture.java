// Stand-in for Tencent LiteAV screen capture (not served): screen capture; only its helper screen's
// type is used.
package com.tencent.rtmp.video;

import android.app.Activity;

public class TXScreenCapture {
    public static class TXScreenCaptureAssistantActivity extends Activity {
    }
}
