/*
 * Forwards a Result, together with the dialog given at construction, to the static
 * DiamondBottomDialog handler picked by kind, and returns that handler's value. Every branch casts
 * to Result, so the argument type does not depend on kind. Negative kinds take the last branch.
 */
package cn.telviria.mt.base.ui.dialog;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* kind 0 → onProductsChanged, kind 1 → onUserWalletChanged, any other kind → onPreloadChanged. */
public final class DiamondBottomDialogCallback implements Function1 {
    public final int kind;
    public final DiamondBottomDialog dialog;

    public DiamondBottomDialogCallback(DiamondBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: return DiamondBottomDialog.onProductsChanged(dialog, (Result) arg);
            case 1: return DiamondBottomDialog.onUserWalletChanged(dialog, (Result) arg);
            default: return DiamondBottomDialog.onPreloadChanged(dialog, (Result) arg);
        }
    }
}
