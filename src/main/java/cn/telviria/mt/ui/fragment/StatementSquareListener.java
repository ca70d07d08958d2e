/*
 * Connects a refresh layout's pull-to-refresh and load-more events to StatementSquareFragment's
 * static handlers. The two methods share only the fragment reference, so one instance can be set
 * as both listeners.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class StatementSquareListener implements OnRefreshListener, OnLoadMoreListener {
    public final StatementSquareFragment fragment;

    public StatementSquareListener(StatementSquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        StatementSquareFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        StatementSquareFragment.onLoadMore(this.fragment, refreshLayout);
    }
}
