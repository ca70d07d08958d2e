/*
 * Turns a view click into a call on one of three static PlotInputActivity methods, passing the
 * held activity and the clicked view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

/* Routes clicks to the PlotInputActivity handler picked by the selector. */
public final class PlotInputClickListener implements View.OnClickListener {
    public final int selector;
    public final PlotInputActivity target;

    public PlotInputClickListener(PlotInputActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                PlotInputActivity.onCloseClick(target, view);
                return;
            case 1:
                PlotInputActivity.onAiClick(target, view);
                return;
            // Selector 2 and every other unlisted value, negatives included, reach onSureClick, so
            // no selector leaves a click unhandled.
            default:
                PlotInputActivity.onSureClick(target, view);
                return;
        }
    }
}
