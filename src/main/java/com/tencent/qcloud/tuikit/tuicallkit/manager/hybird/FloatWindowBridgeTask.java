/*
 * Runnable that passes a stored FloatWindowObserver to CallBridge when run: type 0 calls
 * invokeObserverAction, and any other type calls dispatchObserverAction. The constructor takes the
 * observer first and the type second, and both fields are final.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

import com.trtc.tuikit.common.ui.floatwindow.FloatWindowObserver;

public final class FloatWindowBridgeTask implements Runnable {
    public final int type;
    public final FloatWindowObserver floatWindowObserver;

    public FloatWindowBridgeTask(FloatWindowObserver floatWindowObserver, int type) {
        this.type = type;
        this.floatWindowObserver = floatWindowObserver;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeObserverAction(floatWindowObserver);
                break;
            default:
                CallBridge.dispatchObserverAction(floatWindowObserver);
        }
    }
}
