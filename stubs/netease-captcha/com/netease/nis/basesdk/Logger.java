/*
 * Stand-in for NetEase Yidun's com.netease.nis.basesdk.Logger (the captcha SDK is not served):
 * CaptchaVerify.startVerify logs a refused attempt with e(message); it goes to the Android log.
 */
package com.netease.nis.basesdk;

import android.util.Log;

public class Logger {
    public static void e(String message) {
        Log.e("NISCaptcha", message);
    }
}
