/*
 * Forwards news detail, like and delete results to one news detail view model callback fixed at
 * construction. It casts the argument to the callback's parameter type and returns the callback's
 * result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.Like;
import cn.telviria.mt.bean.NewsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the NewsDetailVm callback selected by caseIndex. */
public final class NewsDetailCallbackDispatch implements Function1 {
    public final NewsDetailVm vm;
    public final int caseIndex;

    public NewsDetailCallbackDispatch(NewsDetailVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Detail uses 0 and 3, like uses 1 and 2, and delete uses 4 and any other index. A
        // deletion success receives only Unit.
        switch (caseIndex) {
            case 0:
                return NewsDetailVm.onDetailSuccess(vm, (NewsDetail) p0);
            case 1:
                return NewsDetailVm.onLikeSuccess(vm, (Like) p0);
            case 2:
                return NewsDetailVm.onLikeError(vm, (Throwable) p0);
            case 3:
                return NewsDetailVm.onDetailError(vm, (Throwable) p0);
            case 4:
                return NewsDetailVm.onDeleteNewsSuccess(vm, (Unit) p0);
            default:
                return NewsDetailVm.onDeleteNewsError(vm, (Throwable) p0);
        }
    }
}
