/*
 * Adapter item-click listener for the avatar sheet that passes the adapter, clicked view and
 * position unchanged to one of two static handlers: type 0 for colour items, any other value for
 * avatar items.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class AvatarBottomSheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final AvatarBottomSheet sheet;

    public AvatarBottomSheetItemClickListener(AvatarBottomSheet avatarBottomSheet, int i) {
        this.type = i;
        this.sheet = avatarBottomSheet;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                AvatarBottomSheet.onColorItemClicked(this.sheet, baseQuickAdapter, view, i);
                return;
            // One instance per list is needed, since a type 0 instance set on the avatar list
            // would send its clicks to the colour handler.
            default:
                AvatarBottomSheet.onAvatarItemClicked(this.sheet, baseQuickAdapter, view, i);
                return;
        }
    }
}
