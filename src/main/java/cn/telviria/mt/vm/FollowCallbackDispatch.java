/*
 * Forwards a follow list or fans list result to one follow view model callback fixed at
 * construction. Indices 0 and 1 are the follow list success and error, 2 is the fans success, and
 * any other value is the fans error. Both success callbacks take an ItemsResponse.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.jvm.functions.Function1;

/** Routes request results to the FollowVm callback selected by caseIndex. */
public final class FollowCallbackDispatch implements Function1 {
    public final FollowVm vm;
    public final int caseIndex;

    public FollowCallbackDispatch(FollowVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return FollowVm.onFollowListLoaded(vm, (ItemsResponse) p0);
            case 1:
                return FollowVm.onFollowListError(vm, (Throwable) p0);
            case 2:
                return FollowVm.onFansLoaded(vm, (ItemsResponse) p0);
            default:
                return FollowVm.onFansError(vm, (Throwable) p0);
        }
    }
}
