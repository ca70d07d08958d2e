/*
 * One instance serves both a selection-result callback and a popup-input callback, sending each
 * result to a static handler on GroupInfoLayout or FriendProfileLayout chosen by the index fixed
 * at construction. The layout is held as a plain LinearLayout and cast per call, so the index must
 * match the layout's real class.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity;

public final class GroupInfoInputListener implements SelectionActivity.OnResultReturnListener, PopupInputCard.OnClickListener {

    public final LinearLayout layout;

    public GroupInfoInputListener(LinearLayout layout, final int i) {
        index = i;
        this.layout = layout;
    }

    @Override
    public void onClick(String inputContent) {
        // Only 1, 2 and 4 reach GroupInfoLayout; any other index, 0 and 3 included, casts the
        // layout to FriendProfileLayout, which throws ClassCastException if a GroupInfoLayout was
        // passed.
        switch (index) {
            case 1:
                GroupInfoLayout.onFirstInputResult((GroupInfoLayout) layout, inputContent);
                break;
            case 2:
                GroupInfoLayout.onSecondInputResult((GroupInfoLayout) layout, inputContent);
                break;
            case 4:
                GroupInfoLayout.onThirdInputResult((GroupInfoLayout) layout, inputContent);
                break;
            default:
                FriendProfileLayout.onInputResult((FriendProfileLayout) layout, inputContent);
                break;
        }
    }

    @Override
    public void onReturn(Object obj) {
        // Every branch here casts to GroupInfoLayout: 0 picks the first selection handler,
        // anything else the second.
        switch (index) {
            case 0:
                GroupInfoLayout.onFirstSelectionReturn((GroupInfoLayout) layout, obj);
                break;
            default:
                GroupInfoLayout.onSecondSelectionReturn((GroupInfoLayout) layout, obj);
                break;
        }
    }

    public final int index;
}
