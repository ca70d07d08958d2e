/*
 * Runnable that invokes one of two static DoubleBottomSheet methods on the sheet given at
 * construction. It takes no input and returns nothing, so all of its effect happens inside those
 * methods, on whichever thread runs it.
 */
package cn.telviria.mt.base.ui.dialog;

/* kind 0 → applyNicknameToPag, any other kind → fetchAndApplyAvatar. */
public final class DoubleBottomSheetRunnable implements Runnable {
    public final int kind;
    public final DoubleBottomSheet sheet;

    public DoubleBottomSheetRunnable(DoubleBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: DoubleBottomSheet.applyNicknameToPag(sheet); break;
            default: DoubleBottomSheet.fetchAndApplyAvatar(sheet); break;
        }
    }
}
