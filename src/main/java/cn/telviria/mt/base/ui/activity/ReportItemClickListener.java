/*
 * Routes a list item click from a BaseQuickAdapter to one of two static ReportActivity handlers.
 * The handler gets the activity held here along with the adapter, view and position. The kind
 * chosen at construction selects the handler and never changes afterwards.
 */
package cn.telviria.mt.base.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/* Item click listener for ReportActivity.
 * kind 0 → onBehaviorItemClick, any other kind → onMediaItemClick. */
public final class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final ReportActivity activity;

    public ReportItemClickListener(ReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, android.view.View view, int position) {
        switch (kind) {
            case 0: ReportActivity.onBehaviorItemClick(activity, adapter, view, position); break;
            default: ReportActivity.onMediaItemClick(activity, adapter, view, position); break;
        }
    }
}
