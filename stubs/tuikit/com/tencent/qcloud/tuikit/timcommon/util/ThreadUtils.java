// Stand-in for Tencent TIMCommon (not served): runs work on the main thread.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, else posts there. */
    public static boolean runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return true;
        }
        return mainHandler.post(runnable);
    }
}
