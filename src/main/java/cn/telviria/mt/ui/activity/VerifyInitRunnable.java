/*
 * Packages a verification outcome (success flag, SMS bean, activity and text) as a Runnable, then
 * hands all four to the static handleValidateResult of the activity class picked by the selector.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.bean.UserSmsBean;
import cn.telviria.mt.base.mvvm.BaseVmActivity;

/* Runs the verify result handler of PhoneLoginActivity (selector 0) or SmsActivity. */
public final class VerifyInitRunnable implements Runnable {
    public final int selector;
    public final boolean success;
    public final UserSmsBean smsBean;
    /**
     * Typed as BaseVmActivity and cast in run, so it must be a PhoneLoginActivity when the
     * selector is 0 and an SmsActivity otherwise, or run throws ClassCastException.
     */
    public final BaseVmActivity activity;
    public final String text;

    public VerifyInitRunnable(boolean success, UserSmsBean smsBean, BaseVmActivity activity, String text, int selector) {
        this.selector = selector;
        this.success = success;
        this.smsBean = smsBean;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                PhoneLoginActivity.handleValidateResult(success, smsBean, (PhoneLoginActivity) activity, text);
                return;
            default:
                SmsActivity.handleValidateResult(success, smsBean, (SmsActivity) activity, text);
                return;
        }
    }
}
