/*
 * Collects refresh, load-more and item-click events for one NewsPagerFragment into a single
 * listener. Each call goes to the same-named static handler on NewsPagerFragment, with the stored
 * fragment passed first and the event's own arguments unchanged. One instance can serve as the
 * refresh layout's listener and the adapter's click listener.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewsPagerListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final NewsPagerFragment fragment;

    public NewsPagerListener(NewsPagerFragment newsPagerFragment) {
        this.fragment = newsPagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NewsPagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NewsPagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        NewsPagerFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
