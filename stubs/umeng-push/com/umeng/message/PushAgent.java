/*
 * Stand-in for Umeng push's com.umeng.message.PushAgent (the served SDK is native code that a JVM
 * cannot load, and push needs Umeng's servers). Written from the project's caller,
 * ui/activity/test/DebugActivity.kt, which copies getInstance(context).getDeviceToken(). A plain
 * stand-in: this device has no push service, so no device token was ever issued and the token is
 * empty.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public String getDeviceToken() {
        return "";
    }
}
