/*
 * Routes clicks on the post range screen to static handlers on NewsPostRangeActivity with the
 * bound activity and the view: type 0 is back, 1 is confirm, and any other value is treated as a
 * range option, which receives the clicked view to tell options apart.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class NewsPostRangeClickListener implements View.OnClickListener {
    public final int type;
    public final NewsPostRangeActivity activity;

    public NewsPostRangeClickListener(NewsPostRangeActivity newsPostRangeActivity, int type) {
        this.type = type;
        this.activity = newsPostRangeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewsPostRangeActivity.handleBackClick(this.activity, view);
                return;
            case 1:
                NewsPostRangeActivity.onConfirmClick(this.activity, view);
                return;
            default:
                NewsPostRangeActivity.onRangeOptionClick(this.activity, view);
                return;
        }
    }
}
