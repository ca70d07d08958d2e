/*
 * Adapts an adapter item click into a call on a static CheckInActivity method, passing the
 * adapter, the clicked view and its position through unchanged.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/* Routes item clicks to the CheckInActivity handler picked by the selector. */
public final class CheckInItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int selector;
    public final CheckInActivity target;

    public CheckInItemClickListener(CheckInActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Only 0 selects the photo handler; any other value, not just 1, selects the tab handler.
        switch (selector) {
            case 0:
                CheckInActivity.onPhotoItemClick(target, adapter, view, position);
                return;
            default:
                CheckInActivity.onTabItemClick(target, adapter, view, position);
                return;
        }
    }
}
