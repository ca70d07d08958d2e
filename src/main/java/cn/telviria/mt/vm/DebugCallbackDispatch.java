/*
 * Forwards one request result to a debug view model. Index 0 hands an MbtiConfig to the success
 * callback, and every other index, negative ones included, casts the argument to Throwable for the
 * error callback. The callback's return value is returned unchanged.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.MbtiConfig;

import kotlin.jvm.functions.Function1;

/** Routes request results to the DebugVm callback selected by caseIndex. */
public final class DebugCallbackDispatch implements Function1 {
    public final DebugVm vm;
    public final int caseIndex;

    public DebugCallbackDispatch(DebugVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return DebugVm.onMbtiConfigSuccess(vm, (MbtiConfig) p0);
            default:
                return DebugVm.onMbtiConfigError(vm, (Throwable) p0);
        }
    }
}
