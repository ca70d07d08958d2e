/*
 * Stand-in for Huawei HMS's com.huawei.hms.support.log.HMSLog (HMS is on Huawei's repository only).
 * Written from the project's caller, base/vm/ViewModelUtils.kt (logInfoWithPrefix,
 * logHmsException): i(tag, msg) and e(tag, msg), which go to the Android log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
