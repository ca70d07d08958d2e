/*
 * Adapts one object to a set of listener and callback interfaces, forwarding each callback to a
 * static handler together with the stored target. Each callback that switches on kind picks the
 * handler for that value and sends every unlisted value to its default branch. Callbacks without a
 * switch ignore kind and always reach the same handler. The target is cast to the type the chosen
 * handler expects only when the callback fires, so nothing checks the kind and target pairing up
 * front.
 */
package app.ui.click;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import cn.jeesoft.widget.pickerview.OnOptionChangedListener;
import cn.telviria.mt.base.page.BaseActivity;
import cn.telviria.mt.base.page.BaseFragment;
import cn.telviria.mt.base.ui.dialog.DiamondBottomDialog;
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog;
import cn.telviria.mt.base.ui.fragment.PayFragment;
import cn.telviria.mt.base.ui.view.animator.AnimationListener;
import cn.telviria.mt.base.ui.view.media.controller.DynamicPlayerController;
import cn.telviria.mt.base.ui.view.media.controller.XJVideoPlayController;
import cn.telviria.mt.bean.TaskItem;
import cn.telviria.mt.ui.activity.AttitudeGroupActivity;
import cn.telviria.mt.ui.activity.BlacklistActivity;
import cn.telviria.mt.ui.activity.CityActivity;
import cn.telviria.mt.ui.activity.DiamondActivity;
import cn.telviria.mt.ui.activity.EditTagActivity;
import cn.telviria.mt.ui.activity.EditUserInfoActivity;
import cn.telviria.mt.ui.activity.FollowActivity;
import cn.telviria.mt.ui.activity.JarDetailActivity;
import cn.telviria.mt.ui.activity.JarPostActivity;
import cn.telviria.mt.ui.activity.MainActivity;
import cn.telviria.mt.ui.activity.NewsDetailActivity;
import cn.telviria.mt.ui.activity.NewsPostActivity;
import cn.telviria.mt.ui.activity.PurposeActivity;
import cn.telviria.mt.ui.activity.SignalActivity;
import cn.telviria.mt.ui.activity.TeenPWActivity;
import cn.telviria.mt.ui.activity.VisitActivity;
import cn.telviria.mt.ui.adapter.JarListAdapter;
import cn.telviria.mt.ui.adapter.TaskGroupAdapter;
import cn.telviria.mt.ui.fragment.JarStateMineFragment;
import cn.telviria.mt.ui.fragment.MusicFragment;
import cn.telviria.mt.ui.fragment.MusicPlayListFragment;
import cn.telviria.mt.ui.fragment.TabRecFragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.mukeshsolanki.OnOtpCompletionListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class TabConfigCallback implements Consumer, OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemClickListener, AnimationListener.Stop, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemLongClickListener, OnOptionChangedListener, OnLoadMoreListener, OnRefreshListener, OnOtpCompletionListener {
    // Selects which callback on the target is invoked
    public final int kind;
    /**
     * Passed as the first argument of every handler; a target whose type doesn't match the branch
     * chosen by kind fails with ClassCastException when the callback runs, not at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and stores both without validation.
     */
    public TabConfigCallback(Object o, int i) {
        kind = i;
        target = o;
    }

    /**
     * Ignores kind and always routes to the blacklist handler, returning whatever boolean that
     * handler returns.
     */
    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int i) {
        return BlacklistActivity.onItemLongClick((BlacklistActivity) target, adapter, view, i);
    }

    /**
     * Ignores kind; the target is treated as an ImmutableList.Builder, so this instance collects
     * each accepted CuesWithTiming into that builder, and a value of another type fails the cast.
     */
    @Override
    public void accept(Object value) {
        ((ImmutableList.Builder) target).add((CuesWithTiming) value);
    }

    /**
     * Ignores kind, so every refresh is forwarded to the signal activity handler.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        SignalActivity.onRefreshLoad((SignalActivity) target, layout);
    }

    /**
     * Kind 1 selects the activity handler and kind 2 the fragment handler; any other value, such
     * as 0 or 7, falls to the main activity's navigation handler. The insets returned are the
     * handler's own result.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        switch (kind) {
            case 1:
                return BaseActivity.applyWindowInsets((BaseActivity) target, view, compat);
            case 2:
                return BaseFragment.applyWindowInsets((BaseFragment) target, view, compat);
            default:
                return MainActivity.applyNavigationInsets((MainActivity) target, view, compat);
        }
    }

    /**
     * Ignores kind and always forwards load-more requests to the jar detail handler.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        JarDetailActivity.onLoadMoreRequested((JarDetailActivity) target, layout);
    }

    /**
     * Ignores kind and passes the completed code string straight to the teen password handler.
     */
    @Override
    public void onOtpCompleted(String s) {
        TeenPWActivity.onOtpComplete((TeenPWActivity) target, s);
    }

    /**
     * Ignores kind; the three picker indices are passed through unchanged in their original order.
     */
    @Override
    public void onOptionChanged(int i, int i1, int i2) {
        CityActivity.onCityChanged((CityActivity) target, i, i1, i2);
    }

    /**
     * Kinds 3, 4, 5, 11, 12, 13, 16, 19, 20, 24, 25 and 26 each pick a specific item handler; any
     * other kind reaches the music play list handler. For kind 25 the target is a TaskItem rather
     * than an adapter or screen.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int i) {
        switch (kind) {
            case 3:
                DiamondBottomDialog.onProductItemClick((DiamondBottomDialog) target, adapter, view, i);
                return;
            case 4:
                SuperBottomDialog.onProductItemClick((SuperBottomDialog) target, adapter, view, i);
                return;
            case 5:
                PayFragment.handleChannelSelected((PayFragment) target, adapter, view, i);
                return;
            case 11:
                DiamondActivity.onItemClick((DiamondActivity) target, adapter, view, i);
                return;
            case 12:
                EditTagActivity.handleItemClick((EditTagActivity) target, adapter, view, i);
                return;
            case 13:
                EditUserInfoActivity.onTagItemClick((EditUserInfoActivity) target, adapter, view, i);
                return;
            case 16:
                JarPostActivity.onMediaItemClick((JarPostActivity) target, adapter, view, i);
                return;
            case 19:
                NewsPostActivity.onMediaItemClick((NewsPostActivity) target, adapter, view, i);
                return;
            case 20:
                PurposeActivity.onPurposeItemClick((PurposeActivity) target, adapter, view, i);
                return;
            case 24:
                JarListAdapter.onPreviewImage((JarListAdapter) target, adapter, view, i);
                return;
            case 25:
                TaskGroupAdapter.onTaskItemClick((TaskItem) target, adapter, view, i);
                return;
            case 26:
                JarStateMineFragment.onDayItemClick((JarStateMineFragment) target, adapter, view, i);
                return;
            default:
                MusicPlayListFragment.onItemClick((MusicPlayListFragment) target, adapter, view, i);
                return;
        }
    }

    /**
     * Kinds 8, 14, 18, 23 and 27 pick a screen's tab handler; any other kind treats the target as
     * an ArrayList and uses the recommendation fragment's handler.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (kind) {
            case 8:
                AttitudeGroupActivity.onTabConfigured((AttitudeGroupActivity) target, tab, i);
                return;
            case 14:
                FollowActivity.configureTab((FollowActivity) target, tab, i);
                return;
            case 18:
                NewsDetailActivity.onTabAdded((NewsDetailActivity) target, tab, i);
                return;
            case 23:
                VisitActivity.bindTabText((VisitActivity) target, tab, i);
                return;
            case 27:
                MusicFragment.configureTab((MusicFragment) target, tab, i);
                return;
            default:
                TabRecFragment.configureTab((ArrayList) target, tab, i);
                return;
        }
    }

    /**
     * Kind 6 hides the image through the dynamic player controller, and every other kind uses the
     * other video controller.
     */
    @Override
    public void onStop() {
        switch (kind) {
            case 6:
                DynamicPlayerController.hideImageNow((DynamicPlayerController) target);
                return;
            default:
                XJVideoPlayController.hideImageNow((XJVideoPlayController) target);
                return;
        }
    }
}
