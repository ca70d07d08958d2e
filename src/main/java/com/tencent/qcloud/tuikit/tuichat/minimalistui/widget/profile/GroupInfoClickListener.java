/*
 * Forwards a view click, together with the GroupInfoLayout captured at construction, to one static
 * GroupInfoLayout handler picked by index. Because the index is held as a final field, one class
 * can serve many views. The switch turns each instance back into a call to its matching handler.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.view.View;

public final class GroupInfoClickListener implements View.OnClickListener {
    public final int index;
    public final GroupInfoLayout layout;

    public GroupInfoClickListener(GroupInfoLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 through 12 map one-to-one to onViewClickCase0 through onViewClickCase12. An
        // index outside that range, negative ones included, does not fail but reaches
        // onViewClickDefault.
        switch (index) {
            case 0:
                GroupInfoLayout.onViewClickCase0(layout, view);
                return;
            case 1:
                GroupInfoLayout.onViewClickCase1(layout, view);
                return;
            case 2:
                GroupInfoLayout.onViewClickCase2(layout, view);
                return;
            case 3:
                GroupInfoLayout.onViewClickCase3(layout, view);
                return;
            case 4:
                GroupInfoLayout.onViewClickCase4(layout, view);
                return;
            case 5:
                GroupInfoLayout.onViewClickCase5(layout, view);
                return;
            case 6:
                GroupInfoLayout.onViewClickCase6(layout, view);
                return;
            case 7:
                GroupInfoLayout.onViewClickCase7(layout, view);
                return;
            case 8:
                GroupInfoLayout.onViewClickCase8(layout, view);
                return;
            case 9:
                GroupInfoLayout.onViewClickCase9(layout, view);
                return;
            case 10:
                GroupInfoLayout.onViewClickCase10(layout, view);
                return;
            case 11:
                GroupInfoLayout.onViewClickCase11(layout, view);
                return;
            case 12:
                GroupInfoLayout.onViewClickCase12(layout, view);
                return;
            default:
                GroupInfoLayout.onViewClickDefault(layout, view);
                return;
        }
    }
}
