/*
 * Click listener for the city dialog's buttons: type 0 calls the save handler and any other value
 * the cancel handler, both with the dialog and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class CityBottomDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CityBottomDialog dialog;

    public CityBottomDialogClickListener(CityBottomDialog cityBottomDialog, int i) {
        this.type = i;
        this.dialog = cityBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CityBottomDialog.onSaveClick(this.dialog, view);
                return;
            // A non-zero type of any value, negatives included, cancels.
            default:
                CityBottomDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
