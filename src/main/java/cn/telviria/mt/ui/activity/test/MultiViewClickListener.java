/*
 * Routes a click to one of eighteen static view handlers, chosen by the index given at
 * construction. The handlers are spread across the component and debug test screens, the theme
 * screen, an attitude adapter, a visit pager fragment and several call and chat kit views. No
 * activity is held, so each handler works from the clicked view alone.
 */
package cn.telviria.mt.ui.activity.test;

import android.view.View;

import cn.telviria.mt.ui.adapter.AttitudeOtherAdapter;
import cn.telviria.mt.ui.fragment.VisitPagerFragment;

import com.tencent.qcloud.tuikit.tuicallkit.view.GroupCallView;
import com.tencent.qcloud.tuikit.tuicallkit.view.SingleCallView;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.recents.RecentCallsFragment;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout.SingleCallVideoLayout;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout.VideoView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class MultiViewClickListener implements View.OnClickListener {

    /**
     * The only state: the same index always reaches the same handler, so reusing a number
     * elsewhere sends those clicks to that handler.
     */
    public final int index;


    public MultiViewClickListener(int i) {
        this.index = i;
    }


    @Override
    public final void onClick(View view) {
        // Indices 0 to 6 reach this app's own screens and adapters, while 7 to 16 call into the
        // call and chat kit views.
        switch (this.index) {
            case 0:
                ComponentActivity.onComponentClick(view);
                return;
            case 1:
                DebugActivity.onNimClick(view);
                return;
            case 2:
                DebugActivity.onRouteClick(view);
                return;
            case 3:
                DebugActivity.onSignalResultClick(view);
                return;
            case 4:
                ThemeActivity.onThemeClick(view);
                return;
            case 5:
                AttitudeOtherAdapter.onItemViewClick(view);
                return;
            case 6:
                VisitPagerFragment.onVisitClick(view);
                return;
            case 7:
                GroupCallView.c(view);
                return;
            case 8:
                SingleCallView.d(view);
                return;
            case 9:
                RecentCallsFragment.d(view);
                return;
            case 10:
                SingleCallVideoLayout.c(view);
                return;
            case 11:
                VideoView.d(view);
                return;
            case 12:
                VideoView.h(view);
                return;
            case 13:
                FriendProfileLayout.a(view);
                return;
            case 14:
                FriendProfileLayout.k(view);
                return;
            case 15:
                GroupInfoLayout.n(view);
                return;
            case 16:
                GroupInfoLayout.i(view);
                return;
            // Index 17 and any value not matched above, including negatives, end at this group
            // info handler.
            default:
                GroupInfoLayout.v(view);
                return;
        }
    }
}
