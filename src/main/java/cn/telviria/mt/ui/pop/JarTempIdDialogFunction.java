/*
 * Kotlin callback for the temp-id dialog's two results: both branches cast the argument to Result,
 * and type 0 routes it to the random-id handler while any other type routes it to the update
 * handler.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class JarTempIdDialogFunction implements Function1 {
    public final int type;
    public final JarTempIdDialog dialog;

    public JarTempIdDialogFunction(JarTempIdDialog jarTempIdDialog, int i) {
        this.type = i;
        this.dialog = jarTempIdDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The handler's return value is what invoke gives back to its caller.
                return JarTempIdDialog.onRandomTempIdResult(this.dialog, (Result) obj);
            default:
                return JarTempIdDialog.onUpdateTempIdResult(this.dialog, (Result) obj);
        }
    }
}
