// Stand-in for Tencent TUICore (not served): shows a long toast on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUICore;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(TUICore.getAppContext(), message, Toast.LENGTH_LONG).show());
    }
}
