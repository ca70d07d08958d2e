/*
 * Receives pull-to-refresh, load-more and adapter item-click events for one
 * AttitudeListPagerFragment. Each call is forwarded to the same-named static handler on that
 * fragment, with the stored fragment first and the event's arguments after it, unchanged. One
 * instance can therefore be registered with both the refresh layout and the adapter.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AttitudeListPagerListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final AttitudeListPagerFragment fragment;

    public AttitudeListPagerListener(AttitudeListPagerFragment attitudeListPagerFragment) {
        this.fragment = attitudeListPagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AttitudeListPagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AttitudeListPagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AttitudeListPagerFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
