/*
 * Turns a view click into a call on JarEditActivity, either its instance onClickView method or one
 * of two static handlers.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

/* Routes clicks to the JarEditActivity handler picked by the selector. */
public final class JarEditClickListener implements View.OnClickListener {
    public final int selector;
    public final JarEditActivity target;

    public JarEditClickListener(JarEditActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                // Unlike the other branches, this calls an instance method on the activity rather
                // than a static one that takes it as an argument.
                target.onClickView(view);
                return;
            case 1:
                JarEditActivity.onBackClick(target, view);
                return;
            default:
                JarEditActivity.onJarTypeClick(target, view);
                return;
        }
    }
}
