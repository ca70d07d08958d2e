/*
 * Acts as both the text-input callback of a popup card and the result callback of a selection
 * screen. Each callback is forwarded to a static GroupInfoLayout handler for the captured layout.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity;

public final class GroupInfoInputListener implements PopupInputCard.OnClickListener, SelectionActivity.OnResultReturnListener {
    public final int index;
    public final GroupInfoLayout layout;

    public GroupInfoInputListener(GroupInfoLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public void onClick(String value) {
        // Only indexes 0 and 1 have their own text handler; all other indexes, 3 included, reach
        // onInputDefault.
        switch (index) {
            case 0:
                GroupInfoLayout.onInputCase0(layout, value);
                return;
            case 1:
                GroupInfoLayout.onInputCase1(layout, value);
                return;
            default:
                GroupInfoLayout.onInputDefault(layout, value);
                return;
        }
    }

    @Override
    public void onReturn(Object data) {
        // The selection result uses separate numbering: only index 3 is matched, and 0, 1 or any
        // other index reaches onSelectionReturnDefault.
        switch (index) {
            case 3:
                GroupInfoLayout.onSelectionReturnCase3(layout, data);
                return;
            default:
                GroupInfoLayout.onSelectionReturnDefault(layout, data);
                return;
        }
    }
}
