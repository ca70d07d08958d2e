/*
 * Forwards SMS, phone check and login results to one phone login view model callback fixed at
 * construction. It casts the argument to the callback's parameter type and returns the callback's
 * result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.PhoneNeedVerifyRes;
import cn.telviria.mt.base.bean.UserLoginResponse;
import cn.telviria.mt.base.bean.UserMsgResultResponse;

import kotlin.jvm.functions.Function1;

/** Routes request results to the PhoneLoginVm callback selected by caseIndex. */
public final class PhoneLoginCallbackDispatch implements Function1 {
    public final PhoneLoginVm vm;
    public final int caseIndex;

    public PhoneLoginCallbackDispatch(PhoneLoginVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Check success is the default branch, so any index above 3 or below 0 casts its argument
        // to PhoneNeedVerifyRes. Index 1 is the check error, and this switch has no SMS error
        // case.
        switch (caseIndex) {
            case 0:
                return PhoneLoginVm.onSmsSuccess(vm, (UserMsgResultResponse) p0);
            case 1:
                return PhoneLoginVm.onCheckError(vm, (Throwable) p0);
            case 2:
                return PhoneLoginVm.onLoginSuccess(vm, (UserLoginResponse) p0);
            case 3:
                return PhoneLoginVm.onLoginError(vm, (Throwable) p0);
            default:
                return PhoneLoginVm.onCheckSuccess(vm, (PhoneNeedVerifyRes) p0);
        }
    }
}
