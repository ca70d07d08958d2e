/*
 * Turns a view click into a call on one of three static CheckInActivity methods, passing the
 * activity held here and the clicked view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

/* Routes clicks to the CheckInActivity handler picked by the selector. */
public final class CheckInClickListener implements View.OnClickListener {
    public final int selector;
    public final CheckInActivity target;

    public CheckInClickListener(CheckInActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CheckInActivity.onBackClick(target, view);
                return;
            case 1:
                CheckInActivity.onPlotEditClick(target, view);
                return;
            // Selector 2 and every other unlisted value, negative ones too, call the release
            // handler.
            default:
                CheckInActivity.onReleaseClick(target, view);
                return;
        }
    }
}
