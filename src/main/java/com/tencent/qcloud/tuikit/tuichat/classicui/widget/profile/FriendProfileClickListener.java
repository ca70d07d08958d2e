/*
 * Lets one listener class stand in for eight click handlers of FriendProfileLayout: each instance
 * stores the layout and an index, and onClick passes the layout and clicked view to the static
 * handler that index selects.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

public final class FriendProfileClickListener implements android.view.View.OnClickListener {

    public final FriendProfileLayout layout;

    public FriendProfileClickListener(FriendProfileLayout layout, final int i) {
        index = i;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 6 map one-to-one onto the first seven handlers; 7, or any value outside
        // 0–6, lands on the eighth, so an out-of-range index runs that handler rather than
        // throwing.
        switch (index) {
            case 0:
                FriendProfileLayout.onFirstItemClick(layout, view);
                break;
            case 1:
                FriendProfileLayout.onSecondItemClick(layout, view);
                break;
            case 2:
                FriendProfileLayout.onThirdItemClick(layout, view);
                break;
            case 3:
                FriendProfileLayout.onFourthItemClick(layout, view);
                break;
            case 4:
                FriendProfileLayout.onFifthItemClick(layout, view);
                break;
            case 5:
                FriendProfileLayout.onSixthItemClick(layout, view);
                break;
            case 6:
                FriendProfileLayout.onSeventhItemClick(layout, view);
                break;
            default:
                FriendProfileLayout.onEighthItemClick(layout, view);
                break;
        }
    }

    /**
     * Set once in the constructor; together with layout it fully determines what a click does.
     */
    public final int index;
}
