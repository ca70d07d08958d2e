/*
 * Adapts a Kotlin one-argument callback into a call on a static PurposeActivity method: selector 0
 * casts the value to Result, the others to Boolean, and the handler's result is returned.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the PurposeActivity handler picked by the selector. */
public final class PurposeCallback implements Function1 {
    public final int selector;
    public final PurposeActivity target;

    public PurposeCallback(PurposeActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return PurposeActivity.onPurposeLoaded(target, (Result) value);
            case 1:
                return PurposeActivity.onEditEvent(target, (Boolean) value);
            // Selector 2 and any unlisted value reach the progress handler.
            default:
                return PurposeActivity.onProgressEvent(target, (Boolean) value);
        }
    }
}
