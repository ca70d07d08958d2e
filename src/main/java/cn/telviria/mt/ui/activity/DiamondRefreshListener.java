/*
 * Forwards the refresh layout's pull-to-refresh and load-more callbacks to static handlers on the
 * diamond details list activity. Each call passes the activity this listener was built with and
 * the layout that fired.
 */
package cn.telviria.mt.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DiamondRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Held for the life of this listener, so while a layout keeps the listener registered the
     * activity stays reachable too.
     */
    public final DiamondDetailsListActivity activity;


    public DiamondRefreshListener(DiamondDetailsListActivity diamondDetailsListActivity) {
        this.activity = diamondDetailsListActivity;
    }


    /**
     * Delivers load-more.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        DiamondDetailsListActivity.handleLoadMore(this.activity, refreshLayout);
    }


    /**
     * Delivers pull-to-refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DiamondDetailsListActivity.handleRefresh(this.activity, refreshLayout);
    }
}
