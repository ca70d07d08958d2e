/*
 * Forwards pull-to-refresh and load-more events from a refresh layout to
 * VisitHistoryPagerFragment's static handlers, so one instance can be registered for both. It
 * keeps only the fragment reference and passes the layout through unchanged.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class VisitHistoryPagerListener implements OnRefreshListener, OnLoadMoreListener {
    public final VisitHistoryPagerFragment fragment;

    public VisitHistoryPagerListener(VisitHistoryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VisitHistoryPagerFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VisitHistoryPagerFragment.onLoadMore(this.fragment, refreshLayout);
    }
}
