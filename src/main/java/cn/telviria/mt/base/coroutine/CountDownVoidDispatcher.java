/*
 * Adapts count-down events to a Kotlin no-argument function. Each instance is fixed to one index
 * and one callback when it is built. invoke hands that callback to the RecordTimer pause or resume
 * handler, or to the FireSnapshotManager start or finish handler, and returns that handler's
 * result.
 */
package cn.telviria.mt.base.coroutine;

import com.tencent.qcloud.tuikit.tuichat.util.FireSnapshotManager;

import kotlin.jvm.functions.Function0;

/** Count-down lambda without arguments; the index selects which body runs. */
public final class CountDownVoidDispatcher implements Function0 {

    /**
     * Never changes after construction, so an instance always goes to the same handler; for
     * example, index 1 always calls RecordTimer.notifyResume.
     */
    public final int index;
    public final CountDownCallback callback;

    public CountDownVoidDispatcher(CountDownCallback countDownCallback, int i) {
        this.index = i;
        this.callback = countDownCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RecordTimer.notifyPause(callback);
            case 1:
                return RecordTimer.notifyResume(callback);
            case 2:
                return FireSnapshotManager.countDownOnStart(callback);
            // Every index other than 0, 1 or 2 goes to FireSnapshotManager.countDownOnFinish.
            default:
                return FireSnapshotManager.countDownOnFinish(callback);
        }
    }
}
