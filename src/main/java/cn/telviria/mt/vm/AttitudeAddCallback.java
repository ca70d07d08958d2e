/*
 * Wraps an AttitudeAddVm and a case id in a Kotlin one-argument function that forwards its
 * argument to one of two static handlers. Id 0 casts the argument to Unit and calls the success
 * handler; any other id casts it to Throwable for the error handler.
 */
package cn.telviria.mt.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttitudeAddCallback implements Function1 {
    public final int caseId;
    public final AttitudeAddVm viewModel;

    public AttitudeAddCallback(AttitudeAddVm attitudeAddVm, int i) {
        this.caseId = i;
        this.viewModel = attitudeAddVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return AttitudeAddVm.onAddAttitudeSuccess(this.viewModel, (Unit) obj);
            default:
                return AttitudeAddVm.onAddAttitudeError(this.viewModel, (Throwable) obj);
        }
    }
}
