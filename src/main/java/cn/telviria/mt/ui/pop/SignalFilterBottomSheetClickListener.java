package cn.telviria.mt.ui.pop;

import android.view.View;

/**
 * One listener per button, told apart by type: 0 any gender, 1 save, 2 reset, 3 city, 4 male. Any
 * other value, negatives included, falls to the female handler, so a new button needs its own case
 * before default.
 */
public final class SignalFilterBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final SignalFilterBottomSheet sheet;

    public SignalFilterBottomSheetClickListener(SignalFilterBottomSheet signalFilterBottomSheet, int i) {
        this.type = i;
        this.sheet = signalFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignalFilterBottomSheet.onGenderNullClick(this.sheet, view);
                return;
            case 1:
                SignalFilterBottomSheet.onConfirmClick(this.sheet, view);
                return;
            case 2:
                SignalFilterBottomSheet.onResetClick(this.sheet, view);
                return;
            case 3:
                SignalFilterBottomSheet.onCityClick(this.sheet, view);
                return;
            case 4:
                SignalFilterBottomSheet.onGenderMaleClick(this.sheet, view);
                return;
            default:
                SignalFilterBottomSheet.onGenderFemaleClick(this.sheet, view);
                return;
        }
    }
}
