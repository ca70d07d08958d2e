package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for VisitPagerFragment, with the handler picked by $kind.
 */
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
        // Kind 0 expects a ListChange, 1 a Boolean, and all other kinds an Integer. A mismatched
        // argument throws ClassCastException.
        switch (this.$kind) {
            default: {
                return VisitPagerFragment.onViewCreated$lambda$30(this.fragment, (Integer)object);
            }

            case 1: {
                return VisitPagerFragment.initializeListener$lambda$17(this.fragment, (Boolean)object);
            }

            case 0: 
        }
        return VisitPagerFragment.onViewCreated$lambda$26(this.fragment, (ListChange)object);
    }
}
