/*
 * Packs many one-argument Kotlin lambdas into one class. Each instance stores an index, and invoke
 * casts its single argument to the type that the chosen static handler takes, then returns that
 * handler's result. Most targets are success and error callbacks of managers and coroutine
 * helpers, taking a result value (Unit, Integer, Boolean or a response bean) or a Throwable.
 * Others take a String toast, error or log message, or a Boolean loading flag. The caller must
 * pass an argument of the type its index expects, because that type is only checked by the cast
 * inside invoke.
 */
package cn.telviria.mt.base.coroutine;

import cn.telviria.mt.base.bean.RedDotModel;
import cn.telviria.mt.base.bean.UserInfoMine;
import cn.telviria.mt.base.bean.UserMatchResponse;
import cn.telviria.mt.base.manager.BaseChatLivingRoomManager;
import cn.telviria.mt.base.manager.ConversationManager;
import cn.telviria.mt.base.manager.DiamondManager;
import cn.telviria.mt.base.manager.RedManager;
import cn.telviria.mt.base.manager.RemoteConfigManager;
import cn.telviria.mt.base.manager.UserMatchManager;
import cn.telviria.mt.base.manager.VipManager;
import cn.telviria.mt.base.mvvm.BaseVmActivity;
import cn.telviria.mt.base.mvvm.BaseVmFragment;
import cn.telviria.mt.base.net.StreamingApiService;
import cn.telviria.mt.base.nim.NewConversationListUtil;
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment;
import cn.telviria.mt.base.page.BaseVmDialogFragment;
import cn.telviria.mt.base.ui.dialog.ChatLivingCallTopDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shared one-argument lambda; the index selects which body runs. */
public final class Function1Dispatcher implements Function1 {

    /**
     * Fixed at construction, and it also decides which argument type invoke will accept.
     */
    public final int index;

    public Function1Dispatcher(int i) {
        index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj before the call, so a wrong type fails there with
        // ClassCastException; for example, index 6 expects a Boolean, so passing an Integer throws
        // before DiamondManager.onResult runs.
        switch (index) {
            case 0:
                return AppScopeExtKt.defaultOnError((Throwable) obj);
            case 1:
                return CouroutinScopeExKt.defaultOnError((Throwable) obj);
            case 2:
                return ViewModelExKt.defaultOnError((Throwable) obj);
            case 3:
                // This is the only branch that takes an Integer; it is passed to
                // BaseChatLivingRoomManager.onResult.
                return BaseChatLivingRoomManager.onResult((Integer) obj);
            case 4:
                return BaseChatLivingRoomManager.onError((Throwable) obj);
            case 5:
                return ConversationManager.onError((Throwable) obj);
            case 6:
                return DiamondManager.onResult((Boolean) obj);
            case 7:
                // Branches 7, 11, 23 and the default take Unit, so they only signal completion and
                // carry no data.
                return RedManager.onUnitResult((Unit) obj);
            case 8:
                return RedManager.onUnitError((Throwable) obj);
            case 9:
                return RedManager.onRedDotResult((RedDotModel) obj);
            case 10:
                return RedManager.onRedDotError((Throwable) obj);
            case 11:
                return RemoteConfigManager.onResult((Unit) obj);
            case 12:
                return RemoteConfigManager.onResultError((Throwable) obj);
            case 13:
                return RemoteConfigManager.onError((Throwable) obj);
            case 14:
                return UserMatchManager.onMatchResult((UserMatchResponse) obj);
            case 15:
                return UserMatchManager.onMatchError((Throwable) obj);
            case 16:
                return VipManager.onUserInfoResult((UserInfoMine) obj);
            case 17:
                return VipManager.onUserInfoError((Throwable) obj);
            case 18:
                // Branches 18 to 22 and 25 to 28 take a String message, apart from 26, which takes
                // a Boolean loading flag.
                return BaseVmActivity.onToastMessage((String) obj);
            case 19:
                return BaseVmActivity.onErrorMessage((String) obj);
            case 20:
                return BaseVmFragment.onToastMessage((String) obj);
            case 21:
                return BaseVmFragment.onErrorMessage((String) obj);
            case 22:
                return StreamingApiService.onLogMessage((String) obj);
            case 23:
                return NewConversationListUtil.onResult((Unit) obj);
            case 24:
                return NewConversationListUtil.onError((Throwable) obj);
            case 25:
                return BaseVmBottomDialogFragment.onToastMessage((String) obj);
            case 26:
                return BaseVmBottomDialogFragment.onLoadingChanged((Boolean) obj);
            case 27:
                return BaseVmBottomDialogFragment.onErrorMessage((String) obj);
            case 28:
                return BaseVmDialogFragment.onToastMessage((String) obj);
            // Any index outside 0 to 28, such as 29 or -1, reaches
            // ChatLivingCallTopDialog.onResult, and its argument must then be a Unit.
            default:
                return ChatLivingCallTopDialog.onResult((Unit) obj);
        }
    }
}
