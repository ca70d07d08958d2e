/*
 * Forwards a planet request result to an explore view model. Index 0 casts to SignalPlanetResponse
 * for the loaded callback, and any other index casts to Throwable for the error callback. Whatever
 * the callback returns is returned from invoke.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.SignalPlanetResponse;

import kotlin.jvm.functions.Function1;

/** Routes request results to the ExploreVm callback selected by caseIndex. */
public final class ExploreCallbackDispatch implements Function1 {
    public final ExploreVm vm;
    public final int caseIndex;

    public ExploreCallbackDispatch(ExploreVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return ExploreVm.onPlanetLoaded(vm, (SignalPlanetResponse) p0);
            default:
                return ExploreVm.onPlanetError(vm, (Throwable) p0);
        }
    }
}
