/*
 * Sends clicks in PurchaseTicketsBottomDialog to its buy or close handler, chosen by the kind
 * given at construction. The held dialog tells the static handlers which instance to act on.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class PurchaseTicketsClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final PurchaseTicketsBottomDialog dialog;

    public PurchaseTicketsClickListener(PurchaseTicketsBottomDialog purchaseTicketsBottomDialog, int i) {
        this.kind = i;
        this.dialog = purchaseTicketsBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the buy action. Any other value, not just 1, closes the dialog.
        switch (this.kind) {
            case 0:
                PurchaseTicketsBottomDialog.onBuyClick(this.dialog, view);
                return;
            default:
                PurchaseTicketsBottomDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
