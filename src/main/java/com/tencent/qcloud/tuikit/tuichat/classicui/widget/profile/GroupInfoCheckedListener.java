/*
 * Forwards switch changes to one of two static handlers on GroupInfoLayout along with the stored
 * layout, the button and its new checked state; the index given at construction decides which.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.widget.CompoundButton;

public final class GroupInfoCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final GroupInfoLayout layout;

    public GroupInfoCheckedListener(GroupInfoLayout layout, final int i) {
        index = i;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        // Index 0 goes to the first handler and any other to the second.
        switch (index) {
            case 0:
                GroupInfoLayout.onFirstSwitchChanged(layout, compoundButton, flag);
                break;
            default:
                GroupInfoLayout.onSecondSwitchChanged(layout, compoundButton, flag);
                break;
        }
    }

    public final int index;
}
