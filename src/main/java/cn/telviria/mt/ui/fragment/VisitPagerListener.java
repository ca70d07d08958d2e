/*
 * Combines the refresh, load-more and switch-toggle listeners for VisitPagerFragment in one
 * object. Each forwards to a static fragment method with the fragment passed first.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base_view.view.IOSSwitchView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class VisitPagerListener implements OnRefreshListener, OnLoadMoreListener, IOSSwitchView.OnSwitchStateChangeListener {
    public final VisitPagerFragment fragment;

    public VisitPagerListener(VisitPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VisitPagerFragment.onRefreshList(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VisitPagerFragment.onLoadMore(this.fragment, refreshLayout);
    }

    /**
     * Receives the IOSSwitchView's new on or off state and passes it to the fragment unchanged.
     */
    @Override
    public void onStateSwitched(boolean state) {
        VisitPagerFragment.onVisitSwitchChanged(this.fragment, state);
    }
}
