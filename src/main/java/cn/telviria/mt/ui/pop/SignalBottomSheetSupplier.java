/*
 * Supplies one of two values from SignalBottomSheet through the Kotlin Function0 type. Kind 0
 * returns the sheet's album callback and any other kind returns its InputMethodManager, each
 * produced by a static method on the sheet.
 */
package cn.telviria.mt.ui.pop;

import kotlin.jvm.functions.Function0;

public final class SignalBottomSheetSupplier implements Function0 {
    // Selects which value is supplied.
    public final int kind;
    public final SignalBottomSheet sheet;

    public SignalBottomSheetSupplier(SignalBottomSheet signalBottomSheet, int i) {
        this.kind = i;
        this.sheet = signalBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SignalBottomSheet.openAlbumCallback(this.sheet);
            default:
                return SignalBottomSheet.getInputMethodManager(this.sheet);
        }
    }
}
