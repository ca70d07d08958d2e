/*
 * Forwards a switch's checked-state change, with the button and its new state, to a static
 * FriendProfileLayout handler for the layout captured at construction. Indexes 0 and 1 select
 * dedicated handlers. Any other index, negative ones included, reaches onCheckedChangedDefault.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.widget.CompoundButton;

public final class FriendProfileCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final FriendProfileLayout layout;

    public FriendProfileCheckedListener(FriendProfileLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        switch (index) {
            case 0:
                FriendProfileLayout.onCheckedChangedCase0(layout, compoundButton, flag);
                return;
            case 1:
                FriendProfileLayout.onCheckedChangedCase1(layout, compoundButton, flag);
                return;
            default:
                FriendProfileLayout.onCheckedChangedDefault(layout, compoundButton, flag);
                return;
        }
    }
}
