// Stand-in for Tencent TUIKit common (not served): the foreground service kept during a call; nothing
// starts it here.
package com.trtc.tuikit.common.foregroundservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
