/*
 * Adapts callbacks of the jar detail screen into a Kotlin Function1, casting the single argument
 * according to type and returning the handler's result.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class JarDetailResultFunction implements Function1 {
    public final int type;
    public final JarDetailActivity activity;

    public JarDetailResultFunction(JarDetailActivity jarDetailActivity, int type) {
        this.type = type;
        this.activity = jarDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Types 0 to 2 expect a Result, 3 a Boolean, 4 an Integer, and 5 or any other value a
        // String; passing another class throws ClassCastException.
        switch (type) {
            case 0:
                return JarDetailActivity.onDetailResult(this.activity, (Result) value);
            case 1:
                return JarDetailActivity.onLikeResult(this.activity, (Result) value);
            case 2:
                return JarDetailActivity.onCommentResult(this.activity, (Result) value);
            case 3:
                return JarDetailActivity.onCloseRequested(this.activity, (Boolean) value);
            case 4:
                return JarDetailActivity.onVisibleRangeChanged(this.activity, (Integer) value);
            default:
                return JarDetailActivity.onCommentSubmit(this.activity, (String) value);
        }
    }
}
