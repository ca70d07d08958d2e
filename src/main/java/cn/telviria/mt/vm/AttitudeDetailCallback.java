/*
 * Turns an AttitudeDetailVm and a case id into a Kotlin one-argument function that routes its
 * argument to one of three static handlers, passing the view model along. The id is fixed at
 * construction, so each instance serves one handler.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.AttitudeItemDetail;

import kotlin.jvm.functions.Function1;

public final class AttitudeDetailCallback implements Function1 {
    public final int caseId;
    public final AttitudeDetailVm viewModel;

    public AttitudeDetailCallback(AttitudeDetailVm attitudeDetailVm, int i) {
        this.caseId = i;
        this.viewModel = attitudeDetailVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 expects an AttitudeItemDetail, 1 a Throwable, and any other id an ItemsResponse; a
        // mismatched argument fails with ClassCastException before the handler runs.
        switch (this.caseId) {
            case 0:
                return AttitudeDetailVm.handleDetailSuccess(this.viewModel, (AttitudeItemDetail) obj);
            case 1:
                return AttitudeDetailVm.handleDetailError(this.viewModel, (Throwable) obj);
            default:
                return AttitudeDetailVm.handleListResponse(this.viewModel, (ItemsResponse) obj);
        }
    }
}
