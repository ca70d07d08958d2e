/*
 * Adapts a JarStateVm and a fixed case id into a Kotlin one-argument function that forwards its
 * argument, with the view model, to one of three static handlers.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.JarInfoMine;

import kotlin.jvm.functions.Function1;

public final class JarStateCallback implements Function1 {
    public final int caseId;
    public final JarStateVm viewModel;

    public JarStateCallback(JarStateVm jarStateVm, int i) {
        this.caseId = i;
        this.viewModel = jarStateVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 and every id past 1 take a Throwable, for the list and mine-jar errors; 1 takes the
        // loaded JarInfoMine.
        switch (this.caseId) {
            case 0:
                return JarStateVm.onListError(this.viewModel, (Throwable) obj);
            case 1:
                return JarStateVm.onJarMineSuccess(this.viewModel, (JarInfoMine) obj);
            default:
                return JarStateVm.onJarMineError(this.viewModel, (Throwable) obj);
        }
    }
}
