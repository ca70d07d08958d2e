/*
 * Bundles three callbacks for one AttitudeCommentPagerFragment into a single object:
 * pull-to-refresh, load-more and adapter item clicks. Each method passes the fragment it was built
 * with, plus the callback's own arguments unchanged, to the matching static handler on
 * AttitudeCommentPagerFragment. Registering this one instance with both the refresh layout and the
 * adapter therefore routes all three events to that fragment.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AttitudeCommentPagerListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final AttitudeCommentPagerFragment fragment;

    public AttitudeCommentPagerListener(AttitudeCommentPagerFragment attitudeCommentPagerFragment) {
        this.fragment = attitudeCommentPagerFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AttitudeCommentPagerFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AttitudeCommentPagerFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AttitudeCommentPagerFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
