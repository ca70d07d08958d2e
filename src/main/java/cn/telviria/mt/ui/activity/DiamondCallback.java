/*
 * Adapts a Kotlin one-argument callback into a call on one of three static DiamondActivity
 * methods; each branch casts the value to Result, so a non-null value of any other type throws
 * ClassCastException.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the DiamondActivity handler picked by the selector. */
public final class DiamondCallback implements Function1 {
    public final int selector;
    public final DiamondActivity target;

    public DiamondCallback(DiamondActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return DiamondActivity.onProductsLoaded(target, (Result) value);
            case 1:
                return DiamondActivity.onWalletChanged(target, (Result) value);
            // Selector 2 and any unlisted value go to the preload handler.
            default:
                return DiamondActivity.onPreloadResult(target, (Result) value);
        }
    }
}
