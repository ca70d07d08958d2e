/*
 * Adapts an AttitudeGroupVm and a fixed case id into a Kotlin one-argument function that forwards
 * its argument, cast to the type the chosen handler takes, to one of three static handlers on the
 * view model.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.AttitudeGroupDetail;

import kotlin.jvm.functions.Function1;

public final class AttitudeGroupCallback implements Function1 {
    public final int caseId;
    public final AttitudeGroupVm viewModel;

    public AttitudeGroupCallback(AttitudeGroupVm attitudeGroupVm, int i) {
        this.caseId = i;
        this.viewModel = attitudeGroupVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 handles an ItemsResponse of groups, 1 an AttitudeGroupDetail, and every other id a
        // Throwable; a wrong argument type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return AttitudeGroupVm.onGroupListResponse(this.viewModel, (ItemsResponse) obj);
            case 1:
                return AttitudeGroupVm.onGroupDetailSuccess(this.viewModel, (AttitudeGroupDetail) obj);
            default:
                return AttitudeGroupVm.onGroupDetailError(this.viewModel, (Throwable) obj);
        }
    }
}
