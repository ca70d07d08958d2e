/*
 * Forwards pull-to-refresh and load-more events to the static handleRefresh and handleLoadMore of
 * one PlotRecordFragment, passing the stored fragment ahead of the RefreshLayout.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PlotRecordRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PlotRecordFragment fragment;

    public PlotRecordRefreshListener(PlotRecordFragment plotRecordFragment) {
        this.fragment = plotRecordFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PlotRecordFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PlotRecordFragment.handleLoadMore(this.fragment, refreshLayout);
    }
}
