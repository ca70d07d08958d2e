/*
 * Forwards refresh, load-more and item-click events from the official notification list to static
 * handlers on NotifierOfficialActivity, putting the captured activity ahead of each call's own
 * arguments. With no type field, one instance answers all three interfaces and can be registered
 * on the refresh layout and the adapter at once; it holds no state besides the activity reference.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NotifierOfficialRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final NotifierOfficialActivity activity;

    public NotifierOfficialRefreshListener(NotifierOfficialActivity notifierOfficialActivity) {
        this.activity = notifierOfficialActivity;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NotifierOfficialActivity.onItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NotifierOfficialActivity.onLoadMore(this.activity, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NotifierOfficialActivity.onRefresh(this.activity, refreshLayout);
    }
}
