// Stand-in for the connection helper of Honor's advertising-identifier SDK (an ad service, not
// served here), under the name PostedActionRunnable calls it. No ad-identifier service runs on
// this device: a connected binder is taken and nothing is read from it.
package com.hihonor.ads.identifier;

import android.os.IBinder;

public class b {
    IBinder binder;

    public static void a(b connection, IBinder binder) {
        connection.binder = binder;
    }
}
