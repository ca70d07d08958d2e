/*
 * Click listener that passes the clicked view and the PermissionDescriptionDialog captured at
 * construction to one of the dialog's two static click handlers. Only kind 0 is tested, so any
 * nonzero value, 1 or -5 alike, selects the second handler.
 */
package cn.telviria.mt.base.ui.dialog;

import android.view.View;

/* kind 0 → onRefuseClick, any other kind → onAgreeClick. */
public final class PermissionDescriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionDescriptionDialog dialog;

    public PermissionDescriptionClickListener(PermissionDescriptionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: PermissionDescriptionDialog.onRefuseClick(dialog, view); break;
            default: PermissionDescriptionDialog.onAgreeClick(dialog, view); break;
        }
    }
}
