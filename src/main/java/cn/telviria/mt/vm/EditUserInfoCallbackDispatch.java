/*
 * Forwards a profile edit, profile load or avatar list result to one user info editing view model
 * callback fixed at construction. It casts the argument to the callback's parameter type and
 * returns the callback's result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.UserInfoMine;
import cn.telviria.mt.bean.AvatarList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the EditUserInfoVm callback selected by caseIndex. */
public final class EditUserInfoCallbackDispatch implements Function1 {
    public final EditUserInfoVm vm;
    public final int caseIndex;

    public EditUserInfoCallbackDispatch(EditUserInfoVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any index outside 0 to 3 takes the avatar list branch and casts its argument to
        // AvatarList; this switch has no Throwable case for avatars.
        switch (caseIndex) {
            case 0:
                return EditUserInfoVm.onEditSucceeded(vm, (Unit) p0);
            case 1:
                return EditUserInfoVm.onEditFailed(vm, (Throwable) p0);
            case 2:
                return EditUserInfoVm.onUserInfoLoaded(vm, (UserInfoMine) p0);
            case 3:
                return EditUserInfoVm.onUserInfoError(vm, (Throwable) p0);
            default:
                return EditUserInfoVm.onAvatarListLoaded(vm, (AvatarList) p0);
        }
    }
}
