/*
 * Wraps a BaseCommentVm and a case id in a Kotlin one-argument function whose branches both take a
 * Throwable: id 0 reports a jar comment deletion failure, any other id a comment deletion failure.
 */
package cn.telviria.mt.vm;

import kotlin.jvm.functions.Function1;

public final class BaseCommentCallback implements Function1 {
    public final int caseId;
    public final BaseCommentVm viewModel;

    public BaseCommentCallback(BaseCommentVm baseCommentVm, int i) {
        this.caseId = i;
        this.viewModel = baseCommentVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return BaseCommentVm.onJarCommentDeleteError(this.viewModel, (Throwable) obj);
            default:
                return BaseCommentVm.onCommentDeleteError(this.viewModel, (Throwable) obj);
        }
    }
}
