/*
 * Routes clicks in MyRoomCardDialog to one of its two static handlers. The kind fixed at
 * construction picks the handler, so one listener class serves both buttons.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class MyRoomCardClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final MyRoomCardDialog dialog;

    public MyRoomCardClickListener(MyRoomCardDialog myRoomCardDialog, int i) {
        this.kind = i;
        this.dialog = myRoomCardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 opens the share sheet. Every other kind, such as 1 or 7, falls to the default and
        // closes the dialog.
        switch (this.kind) {
            case 0:
                MyRoomCardDialog.showShareSheet(this.dialog, view);
                return;
            default:
                MyRoomCardDialog.closeDialog(this.dialog, view);
                return;
        }
    }
}
