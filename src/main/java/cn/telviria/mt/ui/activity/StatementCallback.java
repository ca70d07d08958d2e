/*
 * Adapts a Kotlin one-argument callback into a call on a static StatementActivity method: selector
 * 0 casts the value to ListChange, any other selector to Result, and the handler's result is
 * returned.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the StatementActivity handler picked by the selector. */
public final class StatementCallback implements Function1 {
    public final int selector;
    public final StatementActivity target;

    public StatementCallback(StatementActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return StatementActivity.handleListChange(target, (ListChange) value);
            // Every selector except 0 reaches the question handler.
            default:
                return StatementActivity.handleQuestionResult(target, (Result) value);
        }
    }
}
