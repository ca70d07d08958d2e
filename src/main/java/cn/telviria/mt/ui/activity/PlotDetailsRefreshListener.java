/*
 * One object serves as the pull-to-refresh listener, the load-more listener and the item click
 * listener, forwarding each event unchanged to a matching static PlotDetailsListActivity method
 * that takes the activity as its first argument. With no selector, each callback always reaches
 * the same handler.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/* Forwards refresh, load-more and item click events to PlotDetailsListActivity. */
public final class PlotDetailsRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The same activity reference receives all three kinds of event.
     */
    public final PlotDetailsListActivity target;

    public PlotDetailsRefreshListener(PlotDetailsListActivity activity) {
        target = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        PlotDetailsListActivity.onRefresh(target, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        PlotDetailsListActivity.onLoadMore(target, layout);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        PlotDetailsListActivity.onItemClick(target, adapter, view, position);
    }
}
