/*
 * Kotlin callback for the filter sheet: type 0 receives a picked CityBean, type 1 a filter Result
 * and any other type a save Result, each sent with the sheet to the matching static handler.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.CityBean;

import kotlin.jvm.functions.Function1;

public final class SignalFilterBottomSheetFunction implements Function1 {
    public final int type;
    public final SignalFilterBottomSheet sheet;

    public SignalFilterBottomSheetFunction(SignalFilterBottomSheet signalFilterBottomSheet, int i) {
        this.type = i;
        this.sheet = signalFilterBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SignalFilterBottomSheet.onCitySelected(this.sheet, (CityBean) obj);
            // Type 1 and default both take a Result, so swapping their type values raises no
            // ClassCastException; the wrong handler simply runs.
            case 1:
                return SignalFilterBottomSheet.onFilterResult(this.sheet, (Result) obj);
            default:
                return SignalFilterBottomSheet.onSaveResult(this.sheet, (Result) obj);
        }
    }
}
