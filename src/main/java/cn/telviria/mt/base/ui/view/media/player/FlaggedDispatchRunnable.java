/*
 * Carries a boolean flag, a kind selector and a target in one Runnable; run casts target to the
 * type its kind case expects and passes flag to it. Kinds 0 to 2 call static methods with the flag
 * and target, and any other kind treats target as an audio renderer EventDispatcher.
 */
package cn.telviria.mt.base.ui.view.media.player;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallkit.manager.hybird.CallBridge;

public final class FlaggedDispatchRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Fixes kind at 3, which run sends to the default branch.
     */
    public FlaggedDispatchRunnable(AudioRendererEventListener.EventDispatcher target, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseAudio.retryAfterError(flag, (BaseAudio) target);
                return;
            case 1:
                BaseVideoView.applyState(flag, (BaseVideoView) target);
                return;
            case 2:
                CallBridge.k(flag, (TUICommonDefine.Callback) target);
                return;
            default:
                ((AudioRendererEventListener.EventDispatcher) target).skipSilenceEnabledChanged(flag);
                return;
        }
    }

    /**
     * The parameter named runnable is stored as kind.
     */
    public FlaggedDispatchRunnable(Object obj, int runnable, boolean flag) {
        this.kind = runnable;
        this.flag = flag;
        this.target = obj;
    }
}
