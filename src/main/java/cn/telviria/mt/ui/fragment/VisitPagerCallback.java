/*
 * Acts as a one-argument Kotlin function that feeds a VisitPagerFragment handler chosen by kind
 * and returns that handler's result.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;

import kotlin.jvm.functions.Function1;

public final class VisitPagerCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final VisitPagerFragment fragment;

    public VisitPagerCallback(VisitPagerFragment visitPagerFragment, int kind) {
        this.$kind = kind;
        this.fragment = visitPagerFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast depends on kind. Kind 0 breaks out to the ListChange handler below, and kind 1
        // expects a Boolean. Every other value, such as 2 or -1, expects an Integer limit. An
        // argument of the wrong type throws ClassCastException.
        switch (this.$kind) {
            default: {
                return VisitPagerFragment.onLimitChanged(this.fragment, (Integer)object);
            }

            case 1: {
                return VisitPagerFragment.onVisitStatusLoaded(this.fragment, (Boolean)object);
            }

            case 0: 
        }
        return VisitPagerFragment.onListChanged(this.fragment, (ListChange)object);
    }
}
