/*
 * Click listener for the result sheet: type 0 closes it and any other type runs the send handler,
 * both with the sheet and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class SignalResultBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final SignalResultBottomSheet sheet;

    public SignalResultBottomSheetClickListener(SignalResultBottomSheet signalResultBottomSheet, int i) {
        this.type = i;
        this.sheet = signalResultBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignalResultBottomSheet.onCloseClick(this.sheet, view);
                return;
            // Any non-zero type sends, so the close button must be built with type 0.
            default:
                SignalResultBottomSheet.onSendClick(this.sheet, view);
                return;
        }
    }
}
