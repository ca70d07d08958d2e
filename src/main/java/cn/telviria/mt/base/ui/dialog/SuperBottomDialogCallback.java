/*
 * Receives a Result and hands it, with the SuperBottomDialog captured at construction, to the
 * static dialog handler selected by kind, returning that handler's value. Every branch casts to
 * Result, so one argument type serves all kinds; kinds 2, 5 and -1 all take the last branch.
 */
package cn.telviria.mt.base.ui.dialog;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* kind 0 → onBannerResult, kind 1 → onProductListResult, any other kind → onPreloadResult. */
public final class SuperBottomDialogCallback implements Function1 {
    public final int kind;
    public final SuperBottomDialog dialog;

    public SuperBottomDialogCallback(SuperBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: return SuperBottomDialog.onBannerResult(dialog, (Result) arg);
            case 1: return SuperBottomDialog.onProductListResult(dialog, (Result) arg);
            default: return SuperBottomDialog.onPreloadResult(dialog, (Result) arg);
        }
    }
}
