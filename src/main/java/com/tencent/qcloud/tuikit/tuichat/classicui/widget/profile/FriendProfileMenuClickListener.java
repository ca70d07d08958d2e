/*
 * Routes clicks for FriendProfileLayout.ProfileMenu to one of its two static item handlers,
 * passing the stored menu and the clicked view; the constructor's index chooses the handler.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

public final class FriendProfileMenuClickListener implements android.view.View.OnClickListener {

    public final FriendProfileLayout.ProfileMenu menu;

    public FriendProfileMenuClickListener(FriendProfileLayout.ProfileMenu menu, final int i) {
        index = i;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the first handler, all other values the second.
        switch (index) {
            case 0:
                FriendProfileLayout.ProfileMenu.onFirstItemClick(menu, view);
                break;
            default:
                FriendProfileLayout.ProfileMenu.onSecondItemClick(menu, view);
                break;
        }
    }

    public final int index;
}
