/*
 * Adapts a Kotlin one-argument callback into a call on a static PlotDetailsListActivity method:
 * selector 0 expects a ListChange, the rest a Result, and the handler's return value is passed
 * back to the caller.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

/* Routes the callback value to the PlotDetailsListActivity handler picked by the selector. */
public final class PlotDetailsCallback implements Function1 {
    public final int selector;
    public final PlotDetailsListActivity target;

    public PlotDetailsCallback(PlotDetailsListActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return PlotDetailsListActivity.onListChange(target, (ListChange) value);
            case 1:
                return PlotDetailsListActivity.onDeleteResult(target, (Result) value);
            // Selector 2 and any unlisted value go to the room-card handler.
            default:
                return PlotDetailsListActivity.onShowRoomCard(target, (Result) value);
        }
    }
}
