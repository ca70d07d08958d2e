/*
 * Adapts a Kotlin one-argument callback into a call on one of three static SuperActivity methods,
 * casting the value to VipRight, Boolean or Result by selector and returning the handler's result.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.VipRight;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the SuperActivity handler picked by the selector. */
public final class SuperCallback implements Function1 {
    public final int selector;
    public final SuperActivity target;

    public SuperCallback(SuperActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return SuperActivity.onVipRightClicked(target, (VipRight) value);
            case 1:
                // Unboxing here makes a null value throw NullPointerException before the dialog
                // handler runs.
                boolean confirmed = (Boolean) value;
                return SuperActivity.onSuperDialogResult(target, confirmed);
            default:
                return SuperActivity.onRightsResult(target, (Result) value);
        }
    }
}
