/*
 * Does the same three-way forwarding for the main notification list: item clicks, load-more and
 * pull-to-refresh each reach the like-named static handler on NotifierActivity with the bound
 * activity first. The refresh layout is handed on untouched, so any finishing of the refresh or
 * load has to happen in those handlers.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NotifierRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final NotifierActivity activity;

    public NotifierRefreshListener(NotifierActivity notifierActivity) {
        this.activity = notifierActivity;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NotifierActivity.onItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NotifierActivity.onLoadMore(this.activity, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NotifierActivity.onRefresh(this.activity, refreshLayout);
    }
}
