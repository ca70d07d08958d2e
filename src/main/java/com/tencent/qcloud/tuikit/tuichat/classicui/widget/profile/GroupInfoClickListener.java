/*
 * Dispatches clicks to thirteen static item handlers on GroupInfoLayout from one class: each
 * instance keeps the layout and a fixed index, and onClick hands the layout and clicked view to
 * the handler that index names. Because behaviour depends only on the index, two views given the
 * same index run the same handler.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

public final class GroupInfoClickListener implements android.view.View.OnClickListener {

    public final GroupInfoLayout layout;

    public GroupInfoClickListener(GroupInfoLayout layout, final int i) {
        index = i;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 11 each reach their own handler in order; 12, like any value outside 0–11,
        // falls to the thirteenth.
        switch (index) {
            case 0:
                GroupInfoLayout.onFirstItemClick(layout, view);
                break;
            case 1:
                GroupInfoLayout.onSecondItemClick(layout, view);
                break;
            case 2:
                GroupInfoLayout.onThirdItemClick(layout, view);
                break;
            case 3:
                GroupInfoLayout.onFourthItemClick(layout, view);
                break;
            case 4:
                GroupInfoLayout.onFifthItemClick(layout, view);
                break;
            case 5:
                GroupInfoLayout.onSixthItemClick(layout, view);
                break;
            case 6:
                GroupInfoLayout.onSeventhItemClick(layout, view);
                break;
            case 7:
                GroupInfoLayout.onEighthItemClick(layout, view);
                break;
            case 8:
                GroupInfoLayout.onNinthItemClick(layout, view);
                break;
            case 9:
                GroupInfoLayout.onTenthItemClick(layout, view);
                break;
            case 10:
                GroupInfoLayout.onEleventhItemClick(layout, view);
                break;
            case 11:
                GroupInfoLayout.onTwelfthItemClick(layout, view);
                break;
            default:
                GroupInfoLayout.onThirteenthItemClick(layout, view);
                break;
        }
    }

    /**
     * Final and set only in the constructor, so a listener cannot be re-pointed at another handler
     * after it is attached.
     */
    public final int index;
}
