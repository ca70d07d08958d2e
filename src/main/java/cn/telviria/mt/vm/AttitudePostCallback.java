/*
 * Adapts an AttitudePostVm and a case id into a Kotlin one-argument function: id 0 forwards the
 * argument as a Comment to the post success handler, and any other id forwards it as a Throwable
 * to the post error handler.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.Comment;

import kotlin.jvm.functions.Function1;

public final class AttitudePostCallback implements Function1 {
    public final int caseId;
    public final AttitudePostVm viewModel;

    public AttitudePostCallback(AttitudePostVm attitudePostVm, int i) {
        this.caseId = i;
        this.viewModel = attitudePostVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return AttitudePostVm.onPostSuccess(this.viewModel, (Comment) obj);
            default:
                return AttitudePostVm.onPostError(this.viewModel, (Throwable) obj);
        }
    }
}
