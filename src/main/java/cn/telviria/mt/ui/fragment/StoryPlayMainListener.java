/*
 * Routes refresh, load-more and tab item-click events for StoryPlayMainFragment to its static
 * handlers, passing the fragment first. It holds nothing but the fragment, so one object can be
 * registered for all three events.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class StoryPlayMainListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final StoryPlayMainFragment fragment;

    public StoryPlayMainListener(StoryPlayMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        StoryPlayMainFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        StoryPlayMainFragment.onLoadMore(this.fragment, refreshLayout);
    }

    /**
     * An item click on this adapter is handled as a tab selection at position i.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StoryPlayMainFragment.onTabClick(this.fragment, baseQuickAdapter, view, i);
    }
}
