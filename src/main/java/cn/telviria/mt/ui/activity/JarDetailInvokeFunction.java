/*
 * Wraps two comment-list calls of the jar detail screen as a no-argument Kotlin function: type 0
 * calls onCommentFinishRefresh, anything else calls onCommentLoadMoreEnabled, and the result is
 * returned.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class JarDetailInvokeFunction implements Function0 {
    public final int type;
    public final JarDetailActivity activity;

    public JarDetailInvokeFunction(JarDetailActivity jarDetailActivity, int type) {
        this.type = type;
        this.activity = jarDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.type == 0 ? JarDetailActivity.onCommentFinishRefresh(this.activity) : JarDetailActivity.onCommentLoadMoreEnabled(this.activity);
    }
}
