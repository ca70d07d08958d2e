/*
 * Single Function1 class that stands in for many unrelated one-argument callbacks. On every
 * invoke, the int given at construction selects a static method in a dialog, utility, adapter,
 * fragment, view or view-model class. The argument is cast to that method's parameter type just
 * before the call. No state is held besides the kind.
 */
package cn.telviria.mt.base.ui.dialog;

import cn.telviria.mt.base.bean.ChatAiSuggestBean;
import cn.telviria.mt.base.bean.SignalAddRequest;
import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.base.util.UserSettingUtil;
import cn.telviria.mt.base.vm.DiamondVm;
import cn.telviria.mt.bean.Comment;
import cn.telviria.mt.ui.adapter.NotifierOfficialAdapter;
import cn.telviria.mt.ui.fragment.BaseAttitudeCommentFragment;
import cn.telviria.mt.ui.fragment.JarCommentFragment;
import cn.telviria.mt.ui.fragment.JarStateMineFragment;
import cn.telviria.mt.ui.fragment.NewsCommentFragment;
import cn.telviria.mt.ui.pop.SignalBottomSheet;
import cn.telviria.mt.ui.view.BroadcasterView;
import cn.telviria.mt.vm.AttitudeCommentVm;
import cn.telviria.mt.vm.AttitudeDetailVm;
import cn.telviria.mt.vm.AttitudeGroupVm;
import cn.telviria.mt.vm.AttitudeMineVm;
import cn.telviria.mt.vm.AttitudePlazaVm;
import cn.telviria.mt.vm.BaseCommentVm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Dispatches the argument to a static callback chosen by kind. */
public final class DialogResultDispatcher implements Function1 {
    /**
     * Selects the target method and is fixed at construction. Callers must pair it with an
     * argument of the matching type, because a mismatch only shows up at invoke time as a
     * ClassCastException.
     */
    public final int kind;

    public DialogResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Example: new DialogResultDispatcher(19).invoke(5) boxes 5 as an Integer and calls
        // BroadcasterView.onCountDownTick; invoking that same instance with a Throwable would
        // throw ClassCastException instead.
        switch (kind) {
            // A null argument passes any of these casts, so the chosen method receives null
            // itself.
            case 0: return ChatLivingCallTopDialog.onRejectError((Throwable) arg);
            case 1: return ChatLivingCallTopDialog.onCountDownTick((java.lang.Integer) arg);
            case 2: return SuperBottomDialog.ignoreCallbackResult((java.lang.Boolean) arg);
            case 3: return UserSettingUtil.ignoreAiSuggestListSuccess((ChatAiSuggestBean) arg);
            case 4: return UserSettingUtil.ignoreAiSuggestListError((Throwable) arg);
            case 5: return UserSettingUtil.ignorePostSettingError((Throwable) arg);
            case 6: return UserSettingUtil.ignorePostAiChatStyleError((Throwable) arg);
            case 7: return UserSettingUtil.ignoreSuggestStyleError((Throwable) arg);
            case 8: return UserSettingUtil.ignoreUserSettingError((Throwable) arg);
            case 9: return UserSettingUtil.ignoreSuggestStyleSuccess((List) arg);
            case 10: return DiamondVm.onListFailed((Throwable) arg);
            // Kinds 11 and 12 reach the same method, so either value behaves identically.
            case 11: return NotifierOfficialAdapter.noOpCommentHandler((Comment) arg);
            case 12: return NotifierOfficialAdapter.noOpCommentHandler((Comment) arg);
            case 13: return BaseAttitudeCommentFragment.resolveReplyTargetId((Comment) arg);
            case 14: return JarCommentFragment.extractNewsId((Comment) arg);
            case 15: return JarStateMineFragment.checkResult((Result) arg);
            case 16: return NewsCommentFragment.getReplyNewsId((Comment) arg);
            // Kind 18 expects a SignalAddRequest; kinds 13, 14 and 16 expect a Comment, and kind
            // 15 a Result.
            case 18: return SignalBottomSheet.ignoreSaveRequest((SignalAddRequest) arg);
            case 19: return BroadcasterView.onCountDownTick((java.lang.Integer) arg);
            case 20: return BroadcasterView.onCallError((Throwable) arg);
            case 21: return BroadcasterView.onCancelCallError((Throwable) arg);
            case 22: return AttitudeCommentVm.ignoreListError((Throwable) arg);
            case 23: return AttitudeDetailVm.ignoreListError((Throwable) arg);
            case 24: return AttitudeGroupVm.onGroupListError((Throwable) arg);
            // Unlike its neighbours, kind 25 expects Unit rather than a Throwable.
            case 25: return AttitudeMineVm.onLikeSuccess((Unit) arg);
            case 26: return AttitudeMineVm.onLikeError((Throwable) arg);
            case 27: return AttitudeMineVm.onMineListError((Throwable) arg);
            case 28: return AttitudePlazaVm.onListError((Throwable) arg);
            // Kinds 17 and 29 and every value outside 0 to 28, negative ones included, land here
            // and need a Unit argument.
            default: return BaseCommentVm.onLikeSubDone((Unit) arg);
        }
    }
}
