/*
 * Stand-in for the NetEase Yidun captcha SDK's network helper, under the shrunken names
 * util/CaptchaVerify.kt calls: c(context) says whether the device has a connected network, the
 * check CaptchaVerify makes before each captcha attempt.
 */
package com.netease.nis.captcha;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class c {
    private c() {
    }

    @SuppressWarnings("deprecation")
    public static boolean c(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
