/*
 * Forwards a switch's checked-state change, with the button and its new state, to a static
 * GroupInfoLayout handler for the layout captured at construction. Only index 0 has its own
 * handler; every other index goes to onCheckedChangedDefault.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.widget.CompoundButton;

public final class GroupInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final GroupInfoLayout layout;

    public GroupInfoCheckedListener(GroupInfoLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        switch (index) {
            case 0:
                GroupInfoLayout.onCheckedChangedCase0(layout, compoundButton, flag);
                return;
            default:
                GroupInfoLayout.onCheckedChangedDefault(layout, compoundButton, flag);
                return;
        }
    }
}
