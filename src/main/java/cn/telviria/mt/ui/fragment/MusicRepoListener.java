/*
 * Forwards load-more and item-click events for one MusicRepoFragment to its static handleLoadMore
 * and handleItemClick, stored fragment first.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Implements load-more but not pull-to-refresh, so registering it as a refresh listener is not
 * possible.
 */
public final class MusicRepoListener implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final MusicRepoFragment fragment;

    public MusicRepoListener(MusicRepoFragment musicRepoFragment) {
        this.fragment = musicRepoFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MusicRepoFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicRepoFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
