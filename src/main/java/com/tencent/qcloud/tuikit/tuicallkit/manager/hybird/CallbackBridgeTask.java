/*
 * Runnable that hands one TUICommonDefine.Callback to a CallBridge method chosen by type: 0
 * invokeCallbackAction, 1 dispatchCallbackAction, 2 scheduleCallbackAction, 3
 * forwardCallbackAction, and any other value deliverCallbackAction. The callback is passed on
 * exactly as stored, and both fields are fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public final class CallbackBridgeTask implements Runnable {
    public final int type;
    public final TUICommonDefine.Callback callback;

    public CallbackBridgeTask(int type, TUICommonDefine.Callback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeCallbackAction(callback);
                break;
            case 1:
                CallBridge.dispatchCallbackAction(callback);
                break;
            case 2:
                CallBridge.scheduleCallbackAction(callback);
                break;
            case 3:
                CallBridge.forwardCallbackAction(callback);
                break;
            default:
                CallBridge.deliverCallbackAction(callback);
        }
    }
}
