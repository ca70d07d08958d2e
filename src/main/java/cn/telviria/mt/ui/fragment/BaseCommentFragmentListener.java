/*
 * Connects a BaseCommentFragment's comment list to refresh, load-more and item long-press events.
 * Each event goes to the matching static handler with the stored fragment passed first.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BaseCommentFragmentListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemLongClickListener {
    public final BaseCommentFragment fragment;

    public BaseCommentFragmentListener(BaseCommentFragment baseCommentFragment) {
        this.fragment = baseCommentFragment;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean is handed back to the adapter as the long-click result.
        return BaseCommentFragment.handleCommentLongClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BaseCommentFragment.handleCommentListRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BaseCommentFragment.handleCommentListLoadMore(this.fragment, refreshLayout);
    }
}
