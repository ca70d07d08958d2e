/*
 * Lets AttitudeOtherPagerFragment hand its own static handlers to code that expects a Kotlin
 * Function1, carrying the fragment and a fixed action code.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/**
 * Action 0 observes list changes through onListChanged. Any other value observes a Result through
 * onQuestionItemLoaded.
 */
public final class AttitudeOtherPagerCallback implements Function1 {
    public final int action;
    public final AttitudeOtherPagerFragment fragment;

    public AttitudeOtherPagerCallback(AttitudeOtherPagerFragment attitudeOtherPagerFragment, int i) {
        this.action = i;
        this.fragment = attitudeOtherPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return AttitudeOtherPagerFragment.onListChanged(this.fragment, (ListChange) obj);
            default:
                // The argument is cast without a check, so anything other than a Result here
                // throws ClassCastException. Whatever the handler returns is passed straight back
                // to the caller.
                return AttitudeOtherPagerFragment.onQuestionItemLoaded(this.fragment, (Result) obj);
        }
    }
}
