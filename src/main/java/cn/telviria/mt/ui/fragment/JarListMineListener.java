/*
 * Forwards refresh, load-more and item-click events from the list's refresh layout and adapter to
 * JarListMineFragment's static handlers. It passes the fragment first and the event arguments
 * unchanged. It has no kind selector, so one instance can be registered for all three callbacks.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JarListMineListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final JarListMineFragment fragment;

    public JarListMineListener(JarListMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        JarListMineFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        JarListMineFragment.onLoadMore(this.fragment, refreshLayout);
    }

    /**
     * The adapter, the clicked view and the position i are passed through as received.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JarListMineFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
