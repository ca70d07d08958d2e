/*
 * Routes child-view clicks inside PlotRecordFragment list items to one of three static handlers,
 * passing the stored fragment with the adapter, view and position.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class PlotRecordItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final int action;
    public final PlotRecordFragment fragment;

    public PlotRecordItemChildClickListener(PlotRecordFragment plotRecordFragment, int i) {
        this.action = i;
        this.fragment = plotRecordFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Codes 0 and 1 pick the left and right card. Every other code, not only 2, goes to
        // onMoreClick, so each child view needs its own instance.
        switch (this.action) {
            case 0:
                PlotRecordFragment.onLeftCardClick(this.fragment, baseQuickAdapter, view, i);
                return;
            case 1:
                PlotRecordFragment.onRightCardClick(this.fragment, baseQuickAdapter, view, i);
                return;
            default:
                PlotRecordFragment.onMoreClick(this.fragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
