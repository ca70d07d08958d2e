/*
 * Bridges an XPopup confirm/cancel dialog to LoginActivity: confirming accepts the agreement and
 * cancelling closes the screen. One instance implements both listener interfaces, so it can be
 * given to the same dialog for each.
 */
package cn.telviria.mt.ui.activity;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class LoginDialogListener implements OnConfirmListener, OnCancelListener {
   public final LoginActivity activity;

   public LoginDialogListener(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConfirm() {
      LoginActivity.onAgreementAccepted(this.activity);
   }

   @Override
   public final void onCancel() {
      LoginActivity.closeScreen(this.activity);
   }
}
