/*
 * Forwards jar detail, like and delete results to one jar detail view model callback fixed at
 * construction. Index 0 takes a JarDetail, and 1 and 2 take a Throwable. Any other index passes
 * the Unit of a completed deletion to notifyJarDeleted.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.JarDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the JarDetailVm callback selected by caseIndex. */
public final class JarDetailCallbackDispatch implements Function1 {
    public final JarDetailVm vm;
    public final int caseIndex;

    public JarDetailCallbackDispatch(JarDetailVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return JarDetailVm.notifyDetailLoaded(vm, (JarDetail) p0);
            case 1:
                return JarDetailVm.notifyDetailError(vm, (Throwable) p0);
            case 2:
                return JarDetailVm.notifyLikeJarError(vm, (Throwable) p0);
            default:
                return JarDetailVm.notifyJarDeleted(vm, (Unit) p0);
        }
    }
}
