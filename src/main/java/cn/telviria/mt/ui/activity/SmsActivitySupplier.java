/*
 * Wraps two send-button actions of the SMS screen as a no-argument function: type 0 calls
 * resetSendButton and any other value calls disableSendButton on the bound activity.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class SmsActivitySupplier implements Function0 {
    public final int type;
    public final SmsActivity activity;

    public SmsActivitySupplier(SmsActivity smsActivity, int type) {
        this.type = type;
        this.activity = smsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.type == 0 ? SmsActivity.resetSendButton(this.activity) : SmsActivity.disableSendButton(this.activity);
    }
}
