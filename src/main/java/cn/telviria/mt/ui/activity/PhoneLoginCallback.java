/*
 * Adapts a Kotlin one-argument callback into a call on a static PhoneLoginActivity method:
 * selector 0 casts the value to String, any other selector to Boolean.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the PhoneLoginActivity handler picked by the selector. */
public final class PhoneLoginCallback implements Function1 {
    public final int selector;
    public final PhoneLoginActivity target;

    public PhoneLoginCallback(PhoneLoginActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                // A value of another type fails at the cast before the handler is reached.
                return PhoneLoginActivity.onTicketReceived(target, (String) value);
            default:
                return PhoneLoginActivity.onCheckResult(target, (Boolean) value);
        }
    }
}
