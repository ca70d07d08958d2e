/*
 * Click listener for the temp-id dialog: type 0 calls the random handler and any other type the
 * confirm handler, both receiving the dialog and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class JarTempIdDialogClickListener implements View.OnClickListener {
    public final int type;
    public final JarTempIdDialog dialog;

    public JarTempIdDialogClickListener(JarTempIdDialog jarTempIdDialog, int i) {
        this.type = i;
        this.dialog = jarTempIdDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JarTempIdDialog.onRandomClick(this.dialog, view);
                return;
            // Every non-zero type confirms, negatives included.
            default:
                JarTempIdDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
