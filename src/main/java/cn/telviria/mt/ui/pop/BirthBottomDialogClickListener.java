/*
 * Click listener for the birth dialog's buttons: type 0 runs the save handler and any other type
 * the cancel handler, each getting the dialog and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class BirthBottomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BirthBottomDialog dialog;

    public BirthBottomDialogClickListener(BirthBottomDialog birthBottomDialog, int i) {
        this.type = i;
        this.dialog = birthBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BirthBottomDialog.onSaveClick(this.dialog, view);
                return;
            // Any non-zero type cancels, so a wrong value here discards rather than saves.
            default:
                BirthBottomDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
