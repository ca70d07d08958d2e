/*
 * Wraps a VisitVm and a case id in a Kotlin one-argument function with two success branches: id 0
 * passes the argument as a VisitResponse to the visitor list handler, and any other id passes it
 * as a VisitSwitch to the visit switch handler.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.VisitResponse;
import cn.telviria.mt.bean.VisitSwitch;

import kotlin.jvm.functions.Function1;

public final class VisitCallback implements Function1 {
    public final int caseId;
    public final VisitVm viewModel;

    public VisitCallback(VisitVm visitVm, int i) {
        this.caseId = i;
        this.viewModel = visitVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return VisitVm.onVisitorListLoaded(this.viewModel, (VisitResponse) obj);
            default:
                return VisitVm.onVisitSwitchLoaded(this.viewModel, (VisitSwitch) obj);
        }
    }
}
