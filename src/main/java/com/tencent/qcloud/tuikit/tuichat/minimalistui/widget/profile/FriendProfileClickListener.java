/*
 * Forwards a view click to one of seven static FriendProfileLayout handlers, together with the
 * layout that owns the views. The handler is chosen by the index fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.view.View;

public final class FriendProfileClickListener implements View.OnClickListener {
    public final int index;
    public final FriendProfileLayout layout;

    public FriendProfileClickListener(FriendProfileLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 through 5 each reach their own numbered handler, and any value outside 0 to 5
        // reaches onViewClickDefault. Adding a handler therefore means adding a case here and a
        // matching method in FriendProfileLayout.
        switch (index) {
            case 0:
                FriendProfileLayout.onViewClickCase0(layout, view);
                return;
            case 1:
                FriendProfileLayout.onViewClickCase1(layout, view);
                return;
            case 2:
                FriendProfileLayout.onViewClickCase2(layout, view);
                return;
            case 3:
                FriendProfileLayout.onViewClickCase3(layout, view);
                return;
            case 4:
                FriendProfileLayout.onViewClickCase4(layout, view);
                return;
            case 5:
                FriendProfileLayout.onViewClickCase5(layout, view);
                return;
            default:
                FriendProfileLayout.onViewClickDefault(layout, view);
                return;
        }
    }
}
