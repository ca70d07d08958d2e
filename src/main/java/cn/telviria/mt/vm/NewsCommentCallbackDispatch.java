/*
 * Forwards the result of posting a comment to a news comment view model. Index 0 casts to Comment
 * for the success callback, and any other index casts to Throwable for the error callback. The
 * callback's return value is returned.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.Comment;

import kotlin.jvm.functions.Function1;

/** Routes request results to the NewsCommentVm callback selected by caseIndex. */
public final class NewsCommentCallbackDispatch implements Function1 {
    public final NewsCommentVm vm;
    public final int caseIndex;

    public NewsCommentCallbackDispatch(NewsCommentVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return NewsCommentVm.onPostCommentSuccess(vm, (Comment) p0);
            default:
                return NewsCommentVm.onPostCommentError(vm, (Throwable) p0);
        }
    }
}
