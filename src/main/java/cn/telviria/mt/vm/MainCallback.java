/*
 * Wraps a MainVm and a case id in a Kotlin one-argument function: id 0 passes the argument as a
 * UserInfoMine to the user guide loaded handler, any other id passes it as a Throwable to the user
 * guide error handler.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.UserInfoMine;

import kotlin.jvm.functions.Function1;

public final class MainCallback implements Function1 {
    public final int caseId;
    public final MainVm viewModel;

    public MainCallback(MainVm mainVm, int i) {
        this.caseId = i;
        this.viewModel = mainVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MainVm.onUserGuideLoaded(this.viewModel, (UserInfoMine) obj);
            default:
                return MainVm.onUserGuideError(this.viewModel, (Throwable) obj);
        }
    }
}
