package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

/**
 * Cases 0 to 3 call out. Case 4 is the alarm scheduler receiver's empty callback. Any other
 * type runs nothing.
 */
public final class VoidBridgeTask implements Runnable {
    public final int type;

    public VoidBridgeTask(int type) {
        this.type = type;
    }

    // the wrapper is not kept; the task does nothing when run
    public VoidBridgeTask(PlaybackVideoGraphWrapper wrapper) {
        // This value must stay outside 0 to 4 so run falls through to default.
        type = 5;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CallBridge.invokeAction();
                break;
            case 1:
                CallBridge.dispatchAction();
                break;
            case 2:
                CallBridge.scheduleAction();
                break;
            case 3:
                TUIChatService.runServiceAction();
                break;
            case 4:
                break;
            default:
                break;
        }
    }
}
