/*
 * Stand-in for the GravityEngine analytics SDK's logger, held under the renamed package
 * cn.belnoro.android.utils (imported so by cn/belnoro/android/router/TRouter.java, which calls
 * i(tag, msg)); it goes to the Android log.
 */
package cn.belnoro.android.utils;

import android.util.Log;

public class GELog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
