/*
 * Adapts a Kotlin one-argument callback into a call on a static CheckInActivity method picked by a
 * selector fixed at construction, casting the untyped value to that method's parameter type and
 * returning the method's result unchanged.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.bean.StoryPlotAi;
import cn.telviria.mt.base.util.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the CheckInActivity handler picked by the selector. */
public final class CheckInCallback implements Function1 {
    public final int selector;
    public final CheckInActivity target;

    public CheckInCallback(CheckInActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return CheckInActivity.onPlotSelected(target, (StoryPlotAi) value);
            case 1:
                return CheckInActivity.onTabListResult(target, (Result) value);
            case 2:
                return CheckInActivity.onRoomCardResult(target, (Result) value);
            default:
                // Every selector other than 0, 1 or 2 lands here, so the value must be a List or
                // the cast throws ClassCastException.
                return CheckInActivity.addPhotosFromPaths(target, (List) value);
        }
    }
}
