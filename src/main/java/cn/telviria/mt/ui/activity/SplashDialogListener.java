/*
 * One object serves as both the confirm and the cancel listener of a popup, so confirming calls
 * SplashActivity.onAgreeConfirmed and cancelling calls onAgreeRefused, each with the held
 * activity.
 */
package cn.telviria.mt.ui.activity;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/* Forwards the dialog's confirm and cancel events to SplashActivity. */
public final class SplashDialogListener implements OnConfirmListener, OnCancelListener {
    public final SplashActivity target;

    public SplashDialogListener(SplashActivity activity) {
        target = activity;
    }

    @Override
    public void onConfirm() {
        SplashActivity.onAgreeConfirmed(target);
    }

    @Override
    public void onCancel() {
        SplashActivity.onAgreeRefused(target);
    }
}
