/*
 * Bound to one BaseActivity and a fixed clickIndex, onClick passes the activity and the clicked
 * view to BaseActivity.finishActivity for index 0 and to onRightMoreClick for every other value.
 */
package cn.telviria.mt.base.page;

import android.view.View;

/**
 * Click listener that forwards a view click to a BaseActivity handler chosen by index.
 */
public final class BaseActivityClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final int clickIndex;

    public BaseActivityClickListener(BaseActivity activity, int clickIndex) {
        this.activity = activity;
        this.clickIndex = clickIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickIndex) {
            case 0:
                BaseActivity.finishActivity(this.activity, view);
                return;
            default:
                BaseActivity.onRightMoreClick(this.activity, view);
        }
    }
}
