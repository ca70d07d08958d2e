/*
 * Passes pull-to-refresh and load-more events from a refresh layout to the static handleRefresh
 * and handleLoadMore of one NewsLikePagerFragment. The fragment given at construction goes first
 * and the RefreshLayout unchanged after it.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewsLikePagerRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final NewsLikePagerFragment fragment;

    public NewsLikePagerRefreshListener(NewsLikePagerFragment newsLikePagerFragment) {
        this.fragment = newsLikePagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NewsLikePagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NewsLikePagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }
}
