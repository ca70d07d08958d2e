/*
 * Forwards the completion of a notifier action to NotifierVm, together with the interaction and
 * list position captured at construction. Index 0 goes to the ignore result and any other index to
 * the friend request result. The argument is cast to Unit, so only completion reaches the callback
 * and no response data does.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.NotifierInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes a Unit result for a notifier interaction to the NotifierVm callback selected by caseIndex. */
public final class NotifierUnitDispatch implements Function1 {
    public final NotifierVm vm;
    public final NotifierInteraction interaction;
    public final int position;
    public final int caseIndex;

    public NotifierUnitDispatch(NotifierVm vm, NotifierInteraction interaction, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
        this.interaction = interaction;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return NotifierVm.postIgnoreResult(vm, interaction, position, (Unit) p0);
            default:
                return NotifierVm.postFriendRequestResult(vm, interaction, position, (Unit) p0);
        }
    }
}
