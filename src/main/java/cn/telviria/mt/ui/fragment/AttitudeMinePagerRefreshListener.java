/*
 * Forwards pull-to-refresh and load-more events from a refresh layout to the static handleRefresh
 * and handleLoadMore of one AttitudeMinePagerFragment. The stored fragment is passed first and the
 * RefreshLayout unchanged after it.
 */
package cn.telviria.mt.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Handles only the two refresh-layout events; item clicks are not routed through this type.
 */
public final class AttitudeMinePagerRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final AttitudeMinePagerFragment fragment;

    public AttitudeMinePagerRefreshListener(AttitudeMinePagerFragment attitudeMinePagerFragment) {
        this.fragment = attitudeMinePagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AttitudeMinePagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AttitudeMinePagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }
}
