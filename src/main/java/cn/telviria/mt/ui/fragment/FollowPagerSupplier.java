/*
 * Wraps one of two FollowPagerFragment empty-state handlers as a no-argument Kotlin function.
 */
package cn.telviria.mt.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class FollowPagerSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final FollowPagerFragment fragment;

    public FollowPagerSupplier(FollowPagerFragment followPagerFragment, int kind) {
        this.$kind = kind;
        this.fragment = followPagerFragment;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, not only 1, selects the fans handler. Only 0 selects the follow
        // handler.
        if (this.$kind != 0) {
            return FollowPagerFragment.onFansEmptyClick(this.fragment);
        }
        return FollowPagerFragment.onFollowEmptyClick(this.fragment);
    }
}
