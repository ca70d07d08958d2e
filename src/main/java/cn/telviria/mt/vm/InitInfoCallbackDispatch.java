/*
 * Forwards interest, guide key, purpose, avatar and edit results to one InitInfoVm callback fixed
 * at construction. It casts the argument to that callback's parameter type and returns the
 * callback's result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.AvatarList;
import cn.telviria.mt.bean.InterestResponse;
import cn.telviria.mt.bean.PurposeResponse;
import cn.telviria.mt.bean.RandomAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the InitInfoVm callback selected by caseIndex. */
public final class InitInfoCallbackDispatch implements Function1 {
    public final InitInfoVm vm;
    public final int caseIndex;

    public InitInfoCallbackDispatch(InitInfoVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Interest, guide key and purpose posts each have a success and error pair (0 and 1, 4 and
        // 5, 6 and 7), and their successes take Unit. Random avatar, interest fetch, avatar list
        // and purpose fetch appear only as successes, and 9 is the edit info error. Any index
        // above 9 or below 0 casts its argument to PurposeResponse.
        switch (caseIndex) {
            case 0:
                return InitInfoVm.onPostInterestSuccess(vm, (Unit) p0);
            case 1:
                return InitInfoVm.onPostInterestError(vm, (Throwable) p0);
            case 2:
                return InitInfoVm.onRandomAvatarSuccess(vm, (RandomAvatar) p0);
            case 3:
                return InitInfoVm.onGetInterestSuccess(vm, (InterestResponse) p0);
            case 4:
                return InitInfoVm.onPostGuideKeySuccess(vm, (Unit) p0);
            case 5:
                return InitInfoVm.onPostGuideKeyError(vm, (Throwable) p0);
            case 6:
                return InitInfoVm.onPostPurposeSuccess(vm, (Unit) p0);
            case 7:
                return InitInfoVm.onPostPurposeError(vm, (Throwable) p0);
            case 8:
                return InitInfoVm.onAvatarListSuccess(vm, (AvatarList) p0);
            case 9:
                return InitInfoVm.onEditInfoError(vm, (Throwable) p0);
            default:
                return InitInfoVm.onGetPurposeSuccess(vm, (PurposeResponse) p0);
        }
    }
}
