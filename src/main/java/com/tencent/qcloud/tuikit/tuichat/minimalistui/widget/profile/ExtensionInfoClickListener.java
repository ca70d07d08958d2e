/*
 * Sends a click on a profile extension entry to a handler chosen by index, passing the extension
 * info given at construction and the clicked view. Index 0 goes to FriendProfileLayout, 1 goes to
 * GroupInfoLayout's case-1 handler, and every other index goes to GroupInfoLayout's default
 * handler.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

public final class ExtensionInfoClickListener implements View.OnClickListener {
    public final int index;
    public final TUIExtensionInfo info;

    public ExtensionInfoClickListener(TUIExtensionInfo info, int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                FriendProfileLayout.onExtensionClick(info, view);
                return;
            case 1:
                GroupInfoLayout.onExtensionClickCase1(info, view);
                return;
            default:
                GroupInfoLayout.onExtensionClickDefault(info, view);
                return;
        }
    }
}
