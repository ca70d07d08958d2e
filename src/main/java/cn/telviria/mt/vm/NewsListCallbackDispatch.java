/*
 * Forwards list, like and delete error results to one news list view model callback fixed at
 * construction. It casts the argument and returns the callback's result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.Like;

import kotlin.jvm.functions.Function1;

/** Routes request results to the NewsListVm callback selected by caseIndex. */
public final class NewsListCallbackDispatch implements Function1 {
    public final NewsListVm vm;
    public final int caseIndex;

    public NewsListCallbackDispatch(NewsListVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Delete success, which also takes an item position, goes through ViewModelUnitDispatch
        // index 2 instead. Any index above 2 or below 0 reaches the like error.
        switch (caseIndex) {
            case 0:
                return NewsListVm.onListLoaded(vm, (ItemsResponse) p0);
            case 1:
                return NewsListVm.onDeleteNewsError(vm, (Throwable) p0);
            case 2:
                return NewsListVm.onLikeSuccess(vm, (Like) p0);
            default:
                return NewsListVm.onLikeError(vm, (Throwable) p0);
        }
    }
}
