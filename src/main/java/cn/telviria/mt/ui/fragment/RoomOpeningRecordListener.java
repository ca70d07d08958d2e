/*
 * Gathers the pull-to-refresh, load-more and item-click callbacks for RoomOpeningRecordFragment
 * into one listener object. Each method passes the fragment first, then its own arguments
 * unchanged, to the matching static handler. The fragment reference is the only state it keeps.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RoomOpeningRecordListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final RoomOpeningRecordFragment fragment;

    public RoomOpeningRecordListener(RoomOpeningRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RoomOpeningRecordFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RoomOpeningRecordFragment.onLoadMore(this.fragment, refreshLayout);
    }

    /**
     * The adapter invokes this with the clicked view and its position i, both forwarded as is.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomOpeningRecordFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
