/*
 * Routes adapter child-view clicks to one of two static handlers on AttitudeOtherPagerFragment,
 * passing the stored fragment with the adapter, view and position unchanged.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Child-view click listener. Action 0 runs onChatClick and every other value runs onMoreClick.
 */
public final class AttitudeOtherPagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final int action;
    public final AttitudeOtherPagerFragment fragment;

    public AttitudeOtherPagerItemChildClickListener(AttitudeOtherPagerFragment attitudeOtherPagerFragment, int i) {
        this.action = i;
        this.fragment = attitudeOtherPagerFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The action is fixed per instance, so reaching both handlers takes two instances built
        // with different codes. Any code other than 0 behaves like the more-click.
        switch (this.action) {
            case 0:
                AttitudeOtherPagerFragment.onChatClick(this.fragment, baseQuickAdapter, view, i);
                return;
            default:
                AttitudeOtherPagerFragment.onMoreClick(this.fragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
