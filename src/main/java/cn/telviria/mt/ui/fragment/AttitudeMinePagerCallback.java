/*
 * Wraps two AttitudeMinePagerFragment handlers as a Kotlin Function1, choosing between them by the
 * action code given to the constructor.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class AttitudeMinePagerCallback implements Function1 {
    public final int action;
    public final AttitudeMinePagerFragment fragment;

    public AttitudeMinePagerCallback(AttitudeMinePagerFragment attitudeMinePagerFragment, int i) {
        this.action = i;
        this.fragment = attitudeMinePagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 expects a ListChange and calls onListChanged. Any other code expects a Result and
        // calls onAttitudeDeleted. The handler's return value goes back to the caller as is.
        switch (this.action) {
            case 0:
                return AttitudeMinePagerFragment.onListChanged(this.fragment, (ListChange) obj);
            default:
                return AttitudeMinePagerFragment.onAttitudeDeleted(this.fragment, (Result) obj);
        }
    }
}
