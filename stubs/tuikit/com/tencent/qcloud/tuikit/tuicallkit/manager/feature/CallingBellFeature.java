// Stand-in for Tencent TUICallKit (not served): the ringing of a call. The call kit is a device and
// renderer that is not rebuilt here; the static members are the handlers that the project's dispatcher
// classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.manager.feature;

import android.content.res.AssetFileDescriptor;

public class CallingBellFeature {
    public static void b(CallingBellFeature feature) {
    }

    public static void c(CallingBellFeature feature, AssetFileDescriptor bell) {
    }
}
