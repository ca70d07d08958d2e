/*
 * Show listener shared by two bottom-sheet dialogs: type 0 casts the held dialog to
 * CommentReplyBottomDialog for its show handler, and any other type passes the plain
 * BottomSheetDialog to the purchase handler.
 */
package cn.telviria.mt.ui.pop;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            // Type 0 must be built with a CommentReplyBottomDialog, or this cast throws
            // ClassCastException when the dialog shows.
            case 0:
                CommentReplyBottomDialog.onDialogShow((CommentReplyBottomDialog) this.dialog, dialogInterface);
                return;
            default:
                PurchaseTicketsBottomDialog.onPurchaseDialogShow(this.dialog, dialogInterface);
                return;
        }
    }
}
