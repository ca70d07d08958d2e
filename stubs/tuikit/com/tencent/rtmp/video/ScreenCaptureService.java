// Stand-in for Tencent LiteAV screen capture (not served): the screen-capture service; nothing starts
// it here.
package com.tencent.rtmp.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenCaptureService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
