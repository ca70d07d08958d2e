/*
 * Exposes five measurements of SignalBarrageView as Kotlin Function0 values. The kind chooses
 * which static compute method runs: density, screen width, track height, barrage gap or minimum
 * height in pixels.
 */
package cn.telviria.mt.ui.view;

import kotlin.jvm.functions.Function0;

public final class SignalBarrageSupplier implements Function0 {
    // Selects which value is supplied.
    public final int kind;
    public final SignalBarrageView barrageView;

    public SignalBarrageSupplier(SignalBarrageView signalBarrageView, int i) {
        this.kind = i;
        this.barrageView = signalBarrageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each pick one value. Any other kind, such as 4, returns the minimum height.
        switch (this.kind) {
            case 0:
                return SignalBarrageView.computeDensity(this.barrageView);
            case 1:
                return SignalBarrageView.computeScreenWidth(this.barrageView);
            case 2:
                return SignalBarrageView.computeTrackHeight(this.barrageView);
            case 3:
                return SignalBarrageView.computeBarrageGap(this.barrageView);
            default:
                return SignalBarrageView.computeMinHeightPx(this.barrageView);
        }
    }
}
