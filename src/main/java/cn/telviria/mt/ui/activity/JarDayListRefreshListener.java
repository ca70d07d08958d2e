/*
 * Lets one object serve as the pull-to-refresh, load-more and item-click listener for the day list
 * screen, and each method forwards its own arguments plus the bound activity to the matching
 * static handler on JarDayListActivity. There is no type switch, so a single instance covers all
 * three events and keeps the activity referenced for as long as the refresh layout or adapter
 * holds it.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JarDayListRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final JarDayListActivity activity;

    public JarDayListRefreshListener(JarDayListActivity jarDayListActivity) {
        this.activity = jarDayListActivity;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        JarDayListActivity.onItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JarDayListActivity.onLoadMore(this.activity, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        JarDayListActivity.onRefresh(this.activity, refreshLayout);
    }
}
