/*
 * Forwards a request result to one tag editing view model callback, chosen once by the index given
 * at construction. Invoke casts the argument to the bean, Unit or Throwable type that callback
 * takes and returns its result; an argument of another type throws ClassCastException.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.UserTagShowResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the EditTagVm callback selected by caseIndex. */
public final class EditTagCallbackDispatch implements Function1 {
    public final EditTagVm vm;
    public final int caseIndex;

    public EditTagCallbackDispatch(EditTagVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Indices are not paired by request: 3 is the tag deletion error and 7 forwards the tag
        // list error. Deletion success, which also takes an item position, goes through
        // ViewModelUnitDispatch instead. Any index above 8 or below 0 reaches the add-tag error.
        switch (caseIndex) {
            case 0:
                return EditTagVm.onAttitudeQuestionListSuccess(vm, (ItemsResponse) p0);
            case 1:
                return EditTagVm.onRecGroupListSuccess(vm, (ItemsResponse) p0);
            case 2:
                return EditTagVm.onRecGroupListError(vm, (Throwable) p0);
            case 3:
                return EditTagVm.onDelTagError(vm, (Throwable) p0);
            case 4:
                return EditTagVm.onAddAllTagSuccess(vm, (Unit) p0);
            case 5:
                return EditTagVm.onAddAllTagError(vm, (Throwable) p0);
            case 6:
                return EditTagVm.onMyTagListSuccess(vm, (UserTagShowResponse) p0);
            case 7:
                return EditTagVm.forwardMyTagListError(vm, (Throwable) p0);
            case 8:
                return EditTagVm.onAttitudeQuestionListError(vm, (Throwable) p0);
            default:
                return EditTagVm.onAddTagError(vm, (Throwable) p0);
        }
    }
}
