/*
 * Binds an AttitudePlazaVm and a case id into a Kotlin one-argument function that passes its
 * argument to one of three static handlers together with the view model.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.jvm.functions.Function1;

public final class AttitudePlazaCallback implements Function1 {
    public final int caseId;
    public final AttitudePlazaVm viewModel;

    public AttitudePlazaCallback(AttitudePlazaVm attitudePlazaVm, int i) {
        this.caseId = i;
        this.viewModel = attitudePlazaVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 both take an ItemsResponse, for the list and the tabs; any other id treats
        // the argument as a Throwable for the tab error handler.
        switch (this.caseId) {
            case 0:
                return AttitudePlazaVm.onListResponse(this.viewModel, (ItemsResponse) obj);
            case 1:
                return AttitudePlazaVm.onTabResponse(this.viewModel, (ItemsResponse) obj);
            default:
                return AttitudePlazaVm.onTabError(this.viewModel, (Throwable) obj);
        }
    }
}
