/*
 * Sends clicks on jar detail views to one of two static handlers of JarDetailActivity, passing
 * jarDetail, activity and the clicked view. Each listener keeps one handler for its whole life.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.bean.JarDetail;

/* Routes clicks to the JarDetailActivity handler; the constructor used picks the handler. */
public final class JarCandyMoreClickListener implements View.OnClickListener {
    /**
     * Final, and set only by the constructors, to 0 or 1.
     */
    public final int selector;
    public final JarDetail jarDetail;
    public final JarDetailActivity activity;

    /**
     * Only the parameter order picks the handler. (jarDetail, activity) sets selector 0, the candy
     * handler.
     */
    public JarCandyMoreClickListener(JarDetail jarDetail, JarDetailActivity activity) {
        selector = 0;
        this.jarDetail = jarDetail;
        this.activity = activity;
    }

    /**
     * (activity, jarDetail) sets selector 1, the more handler. Swapping the arguments at a call
     * site switches handlers without any compile error.
     */
    public JarCandyMoreClickListener(JarDetailActivity activity, JarDetail jarDetail) {
        selector = 1;
        this.activity = activity;
        this.jarDetail = jarDetail;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 goes to onMoreClick.
        switch (selector) {
            case 0:
                JarDetailActivity.onCandyClick(jarDetail, activity, view);
                return;
            default:
                JarDetailActivity.onMoreClick(jarDetail, activity, view);
                return;
        }
    }
}
