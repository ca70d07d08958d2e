/*
 * Sends pull-to-refresh and load-more events to the static handleRefresh and handleLoadMore on one
 * AttitudeOtherPagerFragment. The fragment it was built with is passed ahead of the RefreshLayout.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AttitudeOtherPagerRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final AttitudeOtherPagerFragment fragment;

    public AttitudeOtherPagerRefreshListener(AttitudeOtherPagerFragment attitudeOtherPagerFragment) {
        this.fragment = attitudeOtherPagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AttitudeOtherPagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AttitudeOtherPagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }
}
