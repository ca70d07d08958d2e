/*
 * Adapts BaseCommentFragment's static handlers to a one-argument Kotlin function, so one class can
 * serve three observers, each picked by the kind given at construction.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BaseCommentFragmentCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final BaseCommentFragment fragment;

    public BaseCommentFragmentCallback(BaseCommentFragment baseCommentFragment, int kind) {
        this.$kind = kind;
        this.fragment = baseCommentFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 has an empty case that leaves the switch and reaches the Pair handler below, and
        // kind 1 takes a ListChange. Every other value, such as 2 or -1, treats the argument as an
        // Integer for onCommentDeleted. An argument of the wrong type for the kind throws
        // ClassCastException at the cast.
        switch (this.$kind) {
            default: {
                return BaseCommentFragment.onCommentDeleted(this.fragment, (Integer)object);
            }

            case 1: {
                return BaseCommentFragment.onListChanged(this.fragment, (ListChange)object);
            }

            case 0: 
        }
        return BaseCommentFragment.onItemsInserted(this.fragment, (Pair)object);
    }
}
