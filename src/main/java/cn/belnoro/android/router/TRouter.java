/*
 * Performs one-time router setup guarded by a volatile flag: it logs, holds the RouterLock and
 * then RouterConfig class monitors while calling RouteRegistry.load, and sets the flag afterwards
 * so later calls skip everything.
 */
package cn.belnoro.android.router;

import android.content.Context;

import cn.belnoro.android.utils.GELog;

public abstract class TRouter {

    /**
     * Becomes true only after registry loading and its logging finish.
     */
    public static volatile boolean initialized = false;

    public static void init(Context application) {
        if (!initialized) {
            GELog.i("GravityEngine.TRouter", "TRouter init start.");
            application.getApplicationContext();

            synchronized (RouterLock.class) {
                // Reading the config forces its static initialization
                int state = RouterConfig.DEFAULT_STATE;
                synchronized (RouterConfig.class) {
                    RouteRegistry.load();
                }
                GELog.i("GravityEngine.TRouter", "TRouter init success!");
            }

            initialized = true;

            GELog.i("GravityEngine.TRouter", "ARouter init over.");
        }
    }
}
