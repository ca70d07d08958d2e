/*
 * Runnable carrying one String for CallBridge: type 0 calls invokeStringAction, and any other type
 * calls dispatchStringAction. The constructor takes the value first, then the type.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

public final class StringBridgeTask implements Runnable {
    public final int type;
    public final String value;

    public StringBridgeTask(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeStringAction(value);
                break;
            default:
                CallBridge.dispatchStringAction(value);
        }
    }
}
