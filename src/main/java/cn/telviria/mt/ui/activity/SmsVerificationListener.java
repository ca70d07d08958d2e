/*
 * One object serves as both the OTP completion listener and the popup cancel listener for
 * SmsActivity: a completed code goes to onOtpComplete, and cancelling calls finishActivity with
 * the held activity.
 */
package cn.telviria.mt.ui.activity;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.mukeshsolanki.OnOtpCompletionListener;

/* Forwards OTP completion and dialog cancel events to SmsActivity. */
public final class SmsVerificationListener implements OnOtpCompletionListener, OnCancelListener {
    public final SmsActivity target;

    public SmsVerificationListener(SmsActivity activity) {
        target = activity;
    }

    @Override
    public void onOtpCompleted(String otp) {
        SmsActivity.onOtpComplete(target, otp);
    }

    @Override
    public void onCancel() {
        SmsActivity.finishActivity(target);
    }
}
