/*
 * Forwards signal request results, such as story plot, online check, barrage, reply, update,
 * suggestion, send, receive and mode results, to one SignalVm callback fixed at construction.
 * Invoke casts the argument to the bean, Unit or Throwable that callback takes and returns
 * whatever the callback returns; an argument of a mismatched type throws ClassCastException. An
 * instance keeps no mutable state, so the same one can serve repeated results.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.AddSignalResponse;
import cn.telviria.mt.base.bean.BarrAgeBean;
import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.SignalModeResponse;
import cn.telviria.mt.base.bean.SignalReceiveResponse;
import cn.telviria.mt.base.bean.SignalReplyResponse;
import cn.telviria.mt.base.bean.StoryPlotAi;
import cn.telviria.mt.base.bean.checkOnlineSignalRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the SignalVm callback selected by caseIndex. */
public final class SignalCallbackDispatch implements Function1 {
    public final SignalVm vm;
    public final int caseIndex;

    public SignalCallbackDispatch(SignalVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Explicit indices follow one pattern: each even index is a success and the odd index
        // after it is the matching error. For example, 14 sends an AddSignalResponse to the send
        // success callback and 15 sends a Throwable to the send error callback. The update (8) and
        // receive reply (10) successes carry only Unit. Index 18 is the mode success, and any
        // index above 18 or below 0 reaches the mode error.
        switch (caseIndex) {
            case 0:
                return SignalVm.handleStoryPlotAiSuccess(vm, (StoryPlotAi) p0);
            case 1:
                return SignalVm.handleStoryPlotAiError(vm, (Throwable) p0);
            case 2:
                return SignalVm.handleCheckOnlineSuccess(vm, (checkOnlineSignalRes) p0);
            case 3:
                return SignalVm.handleCheckOnlineError(vm, (Throwable) p0);
            case 4:
                return SignalVm.handleBarrageSuccess(vm, (BarrAgeBean) p0);
            case 5:
                return SignalVm.handleBarrageError(vm, (Throwable) p0);
            case 6:
                return SignalVm.handleFetchReplySuccess(vm, (SignalReplyResponse) p0);
            case 7:
                return SignalVm.handleFetchReplyError(vm, (Throwable) p0);
            case 8:
                return SignalVm.notifyUpdateSuccess(vm, (Unit) p0);
            case 9:
                return SignalVm.handleUpdateError(vm, (Throwable) p0);
            case 10:
                return SignalVm.notifyReceiveReplySuccess(vm, (Unit) p0);
            case 11:
                return SignalVm.handleReceiveReplyError(vm, (Throwable) p0);
            case 12:
                return SignalVm.handleSuggestSuccess(vm, (ItemsResponse) p0);
            case 13:
                return SignalVm.handleSuggestError(vm, (Throwable) p0);
            case 14:
                return SignalVm.handleSendSuccess(vm, (AddSignalResponse) p0);
            case 15:
                return SignalVm.handleSendError(vm, (Throwable) p0);
            case 16:
                return SignalVm.notifyReceiveSuccess(vm, (SignalReceiveResponse) p0);
            case 17:
                return SignalVm.handleReceiveError(vm, (Throwable) p0);
            case 18:
                return SignalVm.handleSignalModeSuccess(vm, (SignalModeResponse) p0);
            default:
                return SignalVm.handleSignalModeError(vm, (Throwable) p0);
        }
    }
}
