/*
 * Adapts a Kotlin no-argument callback into a call on one of four static JarEditActivity methods,
 * each given only the held activity, and returns that method's result to the caller.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

/* Calls the JarEditActivity handler picked by the selector. */
public final class JarEditSupplier implements Function0 {
    public final int selector;
    public final JarEditActivity target;

    public JarEditSupplier(JarEditActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return JarEditActivity.confirmPostJar(target);
            case 1:
                return JarEditActivity.onWebTextReady(target);
            case 2:
                return JarEditActivity.finishActivity(target);
            // Selector 3 and any unlisted value reach the image-insert handler.
            default:
                return JarEditActivity.onInsertImageClick(target);
        }
    }
}
