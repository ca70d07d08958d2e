/*
 * Adapts a Kotlin one-argument callback into a call on a static CityActivity method and returns
 * its result; both branches cast the value to Boolean, so any other type throws
 * ClassCastException.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the CityActivity handler picked by the selector. */
public final class CityCallback implements Function1 {
    public final int selector;
    public final CityActivity target;

    public CityCallback(CityActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return CityActivity.onEditDone(target, (Boolean) value);
            default:
                // Any selector other than 0 reaches the progress handler.
                return CityActivity.onProgressDone(target, (Boolean) value);
        }
    }
}
