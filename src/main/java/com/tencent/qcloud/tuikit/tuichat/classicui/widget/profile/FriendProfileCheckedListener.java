/*
 * Forwards a switch's checked-state change to one of two static handlers on FriendProfileLayout,
 * passing the stored layout, the button and its new state; the index given to the constructor
 * picks which handler runs.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.widget.CompoundButton;

public final class FriendProfileCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final FriendProfileLayout layout;

    public FriendProfileCheckedListener(FriendProfileLayout layout, final int i) {
        index = i;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        // Only 0 reaches the first handler; every other index goes to the second.
        switch (index) {
            case 0:
                FriendProfileLayout.onFirstSwitchChanged(layout, compoundButton, flag);
                break;
            default:
                FriendProfileLayout.onSecondSwitchChanged(layout, compoundButton, flag);
                break;
        }
    }

    public final int index;
}
