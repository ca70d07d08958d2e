/*
 * Adapts a Kotlin one-argument callback into a call on one of four static SmsActivity methods;
 * each branch casts the value to the type its handler takes (Result, String, Boolean or Integer)
 * and returns the handler's result.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the SmsActivity handler picked by the selector. */
public final class SmsActivityCallback implements Function1 {
    public final int selector;
    public final SmsActivity target;

    public SmsActivityCallback(SmsActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return SmsActivity.onLoginResult(target, (Result) value);
            case 1:
                return SmsActivity.onTicketReceived(target, (String) value);
            case 2:
                return SmsActivity.onCheckResult(target, (Boolean) value);
            default:
                // Selector 3 and any unlisted value land here; unboxing means a null count throws
                // NullPointerException.
                int count = (Integer) value;
                return SmsActivity.showRetryCountDown(target, count);
        }
    }
}
