/*
 * Routes a click to one of two static handlers on the held sheet, chosen by the type fixed at
 * construction: 0 closes, and any other value submits.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class AttitudeBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final AttitudeBottomSheet sheet;

    public AttitudeBottomSheetClickListener(AttitudeBottomSheet attitudeBottomSheet, int i) {
        this.type = i;
        this.sheet = attitudeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AttitudeBottomSheet.onCloseClick(this.sheet, view);
                return;
            // Every non-zero type lands here, negatives included, so a third button needs its own
            // case before default.
            default:
                AttitudeBottomSheet.onSubmitClick(this.sheet, view);
                return;
        }
    }
}
