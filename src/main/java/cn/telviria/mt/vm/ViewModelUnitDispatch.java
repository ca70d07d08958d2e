/*
 * Forwards a Unit completion plus an item position to a callback on one of five view models, with
 * caseIndex choosing both the callback and the concrete view model type. The stored BaseViewModel
 * is cast to the type the chosen case names, so the model and the index must match or invoke
 * throws ClassCastException.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.mvvm.vm.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes a Unit result together with an item position to the view model callback selected by caseIndex. */
public final class ViewModelUnitDispatch implements Function1 {
    public final BaseViewModel model;
    public final int position;
    public final int caseIndex;

    public ViewModelUnitDispatch(BaseViewModel model, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 is tag deletion, 1 is a jar range update, 2 is news deletion, 3 is attitude
        // deletion, and any other index is plot deletion.
        switch (caseIndex) {
            case 0:
                return EditTagVm.onDelTagSuccess((EditTagVm) model, position, (Unit) p0);
            case 1:
                return JarDetailVm.notifyJarRangeUpdated((JarDetailVm) model, position, (Unit) p0);
            case 2:
                return NewsListVm.onDeleteNewsSuccess((NewsListVm) model, position, (Unit) p0);
            case 3:
                return StatementSquareVm.onDeleteAttitudeSuccess((StatementSquareVm) model, position, (Unit) p0);
            default:
                return StoryPlayVm.onDeletePlot((StoryPlayVm) model, position, (Unit) p0);
        }
    }
}
