/*
 * Kotlin one-argument callback that passes its argument to a static ReportActivity handler chosen
 * by kind and returns that handler's result. Kind 0 expects a Result and any other kind a Boolean;
 * any other argument type throws ClassCastException.
 */
package cn.telviria.mt.base.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* kind 0 → onBehaviorResult, any other kind → onPostResult. */
public final class ReportResultCallback implements Function1 {
    public final int kind;
    public final ReportActivity activity;

    public ReportResultCallback(ReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: return ReportActivity.onBehaviorResult(activity, (Result) arg);
            default: return ReportActivity.onPostResult(activity, (Boolean) arg);
        }
    }
}
