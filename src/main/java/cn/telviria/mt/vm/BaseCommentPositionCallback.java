package cn.telviria.mt.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a BaseCommentVm, a list position and a case id in a Kotlin one-argument function that
 * reports a finished deletion together with the position it concerns.
 */
public final class BaseCommentPositionCallback implements Function1 {
    public final int caseId;
    public final BaseCommentVm viewModel;
    public final int position;

    /**
     * Argument order differs from the sibling callbacks: the position comes second and the case id
     * third.
     */
    public BaseCommentPositionCallback(BaseCommentVm baseCommentVm, int i, int i2) {
        this.caseId = i2;
        this.viewModel = baseCommentVm;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Id 0 goes to the comment handler and every other id to the jar comment handler;
                // both receive the stored position and the Unit result.
                return BaseCommentVm.onCommentDeleted(this.viewModel, this.position, (Unit) obj);
            default:
                return BaseCommentVm.onJarCommentDeleted(this.viewModel, this.position, (Unit) obj);
        }
    }
}
