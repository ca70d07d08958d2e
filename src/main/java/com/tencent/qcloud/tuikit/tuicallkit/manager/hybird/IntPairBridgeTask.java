/*
 * Runnable carrying one int for CallBridge: type 0 calls invokeIntAction, and any other type calls
 * dispatchIntAction. The constructor takes the value first, then the type.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

public final class IntPairBridgeTask implements Runnable {
    public final int value;
    public final int type;

    public IntPairBridgeTask(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeIntAction(value);
                break;
            default:
                CallBridge.dispatchIntAction(value);
        }
    }
}
