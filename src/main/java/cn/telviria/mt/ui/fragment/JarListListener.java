/*
 * Bundles the refresh, load-more and item-click callbacks for JarListFragment into one object.
 * Refresh and load-more always go to the same two fragment methods, and only the item click varies
 * with kind.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JarListListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    // Selects which item-click callback this instance forwards to.
    public final int $kind;
    public final JarListFragment fragment;

    public JarListListener(JarListFragment jarListFragment, int kind) {
        this.$kind = kind;
        this.fragment = jarListFragment;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 2 is the one value that leaves the switch for the jar-item handler. Kinds 0 and 1,
        // and every other value, reach the head-item handler through the default case.
        switch (this.$kind) {
            default: {
                JarListFragment.onHeadItemClick(this.fragment, baseQuickAdapter, view, position);
                return;
            }
            case 2: 
        }
        JarListFragment.onJarItemClick(this.fragment, baseQuickAdapter, view, position);
    }

    /**
     * Ignores the kind, so every instance loads more the same way whatever item-click kind it was
     * built with.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        JarListFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        JarListFragment.handleRefresh(this.fragment, refreshLayout);
    }
}
