package cn.telviria.mt.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Single listener for both gestures of the refresh layout. Each callback hands the layout to the
 * activity.
 */
public final class DiamondRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final DiamondDetailsListActivity activity;


    public DiamondRefreshListener(DiamondDetailsListActivity diamondDetailsListActivity) {
        this.activity = diamondDetailsListActivity;
    }


    /**
     * b delivers load-more.
     */
    @Override
    public void b(RefreshLayout refreshLayout) {
        DiamondDetailsListActivity.handleLoadMore(this.activity, refreshLayout);
    }


    /**
     * d delivers pull-to-refresh.
     */
    @Override
    public void d(RefreshLayout refreshLayout) {
        DiamondDetailsListActivity.handleRefresh(this.activity, refreshLayout);
    }
}
