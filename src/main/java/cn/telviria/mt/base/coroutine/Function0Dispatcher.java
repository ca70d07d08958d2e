/*
 * Packs many separate no-argument Kotlin lambdas into one class. Each instance is built with an
 * index, and its invoke runs one fixed static method chosen by that index and returns the result
 * as Object. The targets fall into groups: default start and completion handlers for coroutine
 * helpers, manager callbacks, factories for network API services and a streaming HTTP client, and
 * creators for setting stores, a video view manager and a blacklist repository and live data.
 * Nothing but this switch ties a number to its body, so each caller must pass the index of the
 * lambda it means.
 */
package cn.telviria.mt.base.coroutine;

import cn.telviria.mt.base.manager.ConversationManager;
import cn.telviria.mt.base.manager.OssManager;
import cn.telviria.mt.base.manager.RedManager;
import cn.telviria.mt.base.net.BaseRemoteData;
import cn.telviria.mt.base.net.StreamingApiService;
import cn.telviria.mt.base.ui.dialog.ChatLivingCallTopDialog;
import cn.telviria.mt.base.ui.view.media.player.VideoViewManager;
import cn.telviria.mt.base.util.UserSettingUtil;
import cn.telviria.mt.base.vm.BlackListVm;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; the index selects which body runs. */
public final class Function0Dispatcher implements Function0 {

    /**
     * Fixed at construction; for example, an instance built with 9 always runs
     * BaseRemoteData.createLoginApi.
     */
    public final int index;

    public Function0Dispatcher(int i) {
        index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return AppScopeExtKt.defaultOnStart();
            case 1:
                return AppScopeExtKt.defaultOnComplete();
            case 2:
                return CouroutinScopeExKt.defaultOnComplete();
            case 3:
                return ViewModelExKt.defaultOnComplete();
            case 4:
                return ConversationManager.onComplete();
            case 5:
                return OssManager.createClient();
            case 6:
                return RedManager.onRequestStart();
            case 7:
                return RedManager.onRequestFinish();
            // Cases 8 to 20 each call a BaseRemoteData factory, and every invoke calls it again
            // instead of reusing an earlier result.
            case 8:
                return BaseRemoteData.createUserApi();
            case 9:
                return BaseRemoteData.createLoginApi();
            case 10:
                return BaseRemoteData.createPayApi();
            case 11:
                return BaseRemoteData.createChatApi();
            case 12:
                return BaseRemoteData.createLiveApi();
            case 13:
                return BaseRemoteData.createMatchApi();
            case 14:
                return BaseRemoteData.createConfigApi();
            case 15:
                return BaseRemoteData.createMessageApi();
            case 16:
                return BaseRemoteData.createGiftApi();
            case 17:
                return BaseRemoteData.createVipApi();
            case 18:
                return BaseRemoteData.createCommonApi();
            case 19:
                return BaseRemoteData.createUploadApi();
            case 20:
                return BaseRemoteData.createSettingApi();
            case 21:
                return StreamingApiService.createHttpClient();
            case 22:
                return StreamingApiService.createService();
            case 23:
                return ChatLivingCallTopDialog.onComplete();
            case 24:
                return VideoViewManager.createInstance();
            case 25:
                return UserSettingUtil.createSettingStore();
            case 26:
                return UserSettingUtil.createPrivacyStore();
            case 27:
                return UserSettingUtil.createNoticeStore();
            case 28:
                return BlackListVm.createRepository();
            // Any index not matched above, such as 29, 100 or -1, runs BlackListVm.createLiveData,
            // so no index value makes invoke throw.
            default:
                return BlackListVm.createLiveData();
        }
    }
}
