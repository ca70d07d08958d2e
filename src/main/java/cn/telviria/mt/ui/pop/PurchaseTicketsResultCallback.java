/*
 * Wraps PurchaseTicketsBottomDialog's three result handlers as a Kotlin Function1, so one class
 * can be passed wherever a one-argument callback is expected. The kind picks the handler, and the
 * handler's return value is passed back unchanged.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class PurchaseTicketsResultCallback implements Function1 {
    // Selects which handler receives the value.
    public final int kind;
    public final PurchaseTicketsBottomDialog dialog;

    public PurchaseTicketsResultCallback(PurchaseTicketsBottomDialog purchaseTicketsBottomDialog, int i) {
        this.kind = i;
        this.dialog = purchaseTicketsBottomDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast according to the kind. Kinds 0 and 1 expect a Result and any other
        // kind a Boolean, so a mismatched pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PurchaseTicketsBottomDialog.onTicketListChanged(this.dialog, (Result) obj);
            case 1:
                return PurchaseTicketsBottomDialog.onWalletChanged(this.dialog, (Result) obj);
            default:
                return PurchaseTicketsBottomDialog.onPurchaseResult(this.dialog, (Boolean) obj);
        }
    }
}
