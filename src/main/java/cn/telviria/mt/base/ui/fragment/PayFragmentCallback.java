/*
 * Function1 that passes each Result it receives, with the PayFragment given at construction, to
 * one of four static PayFragment handlers, and returns that handler's value. Kind 3 and every
 * other value outside 0 to 2, negatives included, share the last handler. Every branch casts its
 * argument to Result.
 */
package cn.telviria.mt.base.ui.fragment;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* kind 0 → handleChannelsResult, kind 1 → handleCheckoutResult, kind 2 → handlePrepayResult, any other kind → handleAliResult. */
public final class PayFragmentCallback implements Function1 {
    public final int kind;
    public final PayFragment fragment;

    public PayFragmentCallback(PayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: return PayFragment.handleChannelsResult(fragment, (Result) arg);
            case 1: return PayFragment.handleCheckoutResult(fragment, (Result) arg);
            case 2: return PayFragment.handlePrepayResult(fragment, (Result) arg);
            default: return PayFragment.handleAliResult(fragment, (Result) arg);
        }
    }
}
