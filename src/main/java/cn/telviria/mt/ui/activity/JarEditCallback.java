/*
 * Adapts a Kotlin one-argument callback into a call on one of six static JarEditActivity methods
 * picked by the selector, casting the value to the handler's parameter type and returning the
 * handler's result.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.JarType;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the JarEditActivity handler picked by the selector. */
public final class JarEditCallback implements Function1 {
    public final int selector;
    public final JarEditActivity target;

    public JarEditCallback(JarEditActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return JarEditActivity.onJarTypeSelected(target, (JarType) value);
            case 1:
                // Unboxing to a primitive here means a null value throws NullPointerException
                // before the handler runs.
                boolean confirmed = (Boolean) value;
                return JarEditActivity.onDraftDialogResult(target, confirmed);
            case 2:
                return JarEditActivity.onFinishRequested(target, (Boolean) value);
            case 3:
                return JarEditActivity.onDraftLoaded(target, (Result) value);
            case 4:
                return JarEditActivity.onCloseRequested(target, (Boolean) value);
            // Selector 5 and every unlisted value reach the delete-draft handler.
            default:
                return JarEditActivity.onDeleteDraftConfirmed(target, (Boolean) value);
        }
    }
}
