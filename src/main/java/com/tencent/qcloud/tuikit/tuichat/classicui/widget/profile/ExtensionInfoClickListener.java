/*
 * Routes a view click to one of two static extension-click handlers on FriendProfileLayout,
 * passing along the TUIExtensionInfo captured at construction; the index fixed in the constructor
 * picks the handler.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

public final class ExtensionInfoClickListener implements android.view.View.OnClickListener {

    public final TUIExtensionInfo info;

    public ExtensionInfoClickListener(TUIExtensionInfo info, final int i) {
        index = i;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects the first handler; any other value, negatives included, falls to the
        // second.
        switch (index) {
            case 0:
                FriendProfileLayout.onFirstExtensionClick(info, view);
                break;
            default:
                FriendProfileLayout.onSecondExtensionClick(info, view);
                break;
        }
    }

    public final int index;
}
