/*
 * Turns clicks on the three options of RoomCardShareBottomSheet into calls to the matching static
 * handler, chosen by kind.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class RoomCardShareClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final RoomCardShareBottomSheet sheet;

    public RoomCardShareClickListener(RoomCardShareBottomSheet roomCardShareBottomSheet, int i) {
        this.kind = i;
        this.sheet = roomCardShareBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 select the first two options. Every other value, whether 2 or higher or
        // negative, lands on the third.
        switch (this.kind) {
            case 0:
                RoomCardShareBottomSheet.onFirstOptionClick(this.sheet, view);
                return;
            case 1:
                RoomCardShareBottomSheet.onSecondOptionClick(this.sheet, view);
                return;
            default:
                RoomCardShareBottomSheet.onThirdOptionClick(this.sheet, view);
                return;
        }
    }
}
