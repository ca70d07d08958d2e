/*
 * Forwards the result of posting news to a news post view model. Index 0 passes the Unit of a
 * successful post, and any other index casts to Throwable for the error callback. The callback's
 * return value is returned.
 */
package cn.telviria.mt.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the NewsPostVm callback selected by caseIndex. */
public final class NewsPostCallbackDispatch implements Function1 {
    public final NewsPostVm vm;
    public final int caseIndex;

    public NewsPostCallbackDispatch(NewsPostVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return NewsPostVm.onPostSuccess(vm, (Unit) p0);
            default:
                return NewsPostVm.onPostError(vm, (Throwable) p0);
        }
    }
}
