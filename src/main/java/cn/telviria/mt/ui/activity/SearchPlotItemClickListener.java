/*
 * Item-child click listener for a BaseQuickAdapter list on the plot search screen. Index 0 routes
 * to the play handler and any other index to the more handler, and each handler gets the adapter,
 * the tapped child view and the item position.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class SearchPlotItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final int index;

    public final SearchPlotListActivity activity;


    public SearchPlotItemClickListener(SearchPlotListActivity searchPlotListActivity, int i) {
        this.index = i;
        this.activity = searchPlotListActivity;
    }


    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.index) {
            case 0:
                SearchPlotListActivity.onPlayItemChildClick(this.activity, baseQuickAdapter, view, i);
                return;
            default:
                SearchPlotListActivity.onMoreItemChildClick(this.activity, baseQuickAdapter, view, i);
                return;
        }
    }
}
