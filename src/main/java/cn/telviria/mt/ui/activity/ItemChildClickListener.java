/*
 * Adapts a click on a child view inside an adapter item into a call on a static handler of an
 * activity or fragment. The target is stored as Object and cast in each branch to the class that
 * selector belongs to, so the selector and the target passed to the constructor must match or the
 * cast throws ClassCastException on the first click.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.ui.fragment.AttitudeMinePagerFragment;
import cn.telviria.mt.ui.fragment.TaskDailyFragment;

import com.chad.library.adapter4.BaseQuickAdapter;

/* Routes item child clicks to the handler picked by the selector; the target type depends on it. */
public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final int selector;
    public final Object target;

    public ItemChildClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (selector) {
            case 0:
                CheckInActivity.removePhotoAt((CheckInActivity) target, adapter, view, position);
                return;
            case 1:
                PlotDetailsListActivity.onItemMoreClick((PlotDetailsListActivity) target, adapter, view, position);
                return;
            case 2:
                AttitudeMinePagerFragment.onItemChildClick((AttitudeMinePagerFragment) target, adapter, view, position);
                return;
            // Selector 3 and any unlisted value cast the target to TaskDailyFragment.
            default:
                TaskDailyFragment.onStatementItemClick((TaskDailyFragment) target, adapter, view, position);
                return;
        }
    }
}
