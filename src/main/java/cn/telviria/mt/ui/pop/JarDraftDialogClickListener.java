/*
 * Click listener for the draft dialog: type 0 runs cancel and any other type confirm, each handler
 * getting the dialog and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class JarDraftDialogClickListener implements View.OnClickListener {
    public final int type;
    public final JarDraftDialog dialog;

    public JarDraftDialogClickListener(JarDraftDialog jarDraftDialog, int i) {
        this.type = i;
        this.dialog = jarDraftDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JarDraftDialog.onCancelClick(this.dialog, view);
                return;
            // Unlike the city and birth dialogs, zero here is the dismissing action and default
            // the affirming one.
            default:
                JarDraftDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
