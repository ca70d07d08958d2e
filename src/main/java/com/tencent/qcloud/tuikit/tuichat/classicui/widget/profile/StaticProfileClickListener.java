/*
 * Handles clicks that need only the clicked view and no stored owner: the constructor's index
 * picks one of seven static handlers spread over FriendProfileLayout.ProfileMenu,
 * FriendProfileLayout and GroupInfoLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

public final class StaticProfileClickListener implements android.view.View.OnClickListener {

    public StaticProfileClickListener(final int i) {
        index = i;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0–1 go to ProfileMenu, 2–3 to FriendProfileLayout and 4–5 to GroupInfoLayout; 6
        // and any other value reach GroupInfoLayout's third handler.
        switch (index) {
            case 0:
                FriendProfileLayout.ProfileMenu.onFirstViewClick(view);
                break;
            case 1:
                FriendProfileLayout.ProfileMenu.onSecondViewClick(view);
                break;
            case 2:
                FriendProfileLayout.onFirstViewClick(view);
                break;
            case 3:
                FriendProfileLayout.onSecondViewClick(view);
                break;
            case 4:
                GroupInfoLayout.onFirstViewClick(view);
                break;
            case 5:
                GroupInfoLayout.onSecondViewClick(view);
                break;
            default:
                GroupInfoLayout.onThirdViewClick(view);
                break;
        }
    }

    public final int index;
}
