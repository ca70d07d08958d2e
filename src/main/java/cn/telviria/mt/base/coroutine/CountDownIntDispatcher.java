package cn.telviria.mt.base.coroutine;

import com.tencent.qcloud.tuikit.tuichat.util.FireSnapshotManager;

import kotlin.jvm.functions.Function1;

/** Count-down lambda taking an int; the index selects which body runs. */
public final class CountDownIntDispatcher implements Function1 {

    public final int index;
    /**
     * The same callback is passed on unchanged to whichever body the index selects.
     */
    public final CountDownCallback callback;

    public CountDownIntDispatcher(CountDownCallback countDownCallback, int i) {
        this.index = i;
        this.callback = countDownCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be a non-null Integer. Null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (index) {
            case 0:
                return RecordTimer.notifyStart(callback, intValue);
            // Every index other than 0 goes to FireSnapshotManager.countDownOnTick.
            default:
                return FireSnapshotManager.countDownOnTick(callback, intValue);
        }
    }
}
