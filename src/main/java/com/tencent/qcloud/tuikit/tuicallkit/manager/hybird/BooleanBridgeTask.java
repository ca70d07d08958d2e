/*
 * Runnable that carries one boolean and, when run, passes it to a CallBridge method picked by
 * type: 0 invokeBooleanAction, 1 dispatchBooleanAction, any other value scheduleBooleanAction.
 * Both fields are fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

public final class BooleanBridgeTask implements Runnable {
    public final boolean value;
    public final int type;

    public BooleanBridgeTask(int type, boolean value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeBooleanAction(value);
                break;
            case 1:
                CallBridge.dispatchBooleanAction(value);
                break;
            default:
                CallBridge.scheduleBooleanAction(value);
        }
    }
}
