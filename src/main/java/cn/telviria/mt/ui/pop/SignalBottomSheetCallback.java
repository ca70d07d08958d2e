/*
 * Kotlin callback for the signal sheet with three branches: type 0 unboxes an Integer for the
 * duration update, type 1 casts to StoryPlotAi for the story plot, and any other type casts to
 * Result for the suggestion handler.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base.bean.StoryPlotAi;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class SignalBottomSheetCallback implements Function1 {
    public final int type;
    public final SignalBottomSheet sheet;

    public SignalBottomSheetCallback(SignalBottomSheet signalBottomSheet, int i) {
        this.type = i;
        this.sheet = signalBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A null argument throws NullPointerException on unboxing before the handler is
                // reached.
                return SignalBottomSheet.updateDuration(this.sheet, ((Integer) obj).intValue());
            case 1:
                return SignalBottomSheet.applyStoryPlot(this.sheet, (StoryPlotAi) obj);
            default:
                return SignalBottomSheet.showSuggestResult(this.sheet, (Result) obj);
        }
    }
}
