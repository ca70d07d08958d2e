/*
 * Routes a Kotlin one-argument function to one of thirty static handlers spread over several view
 * models, chosen by an id fixed at construction. Unlike the view-model-bound callbacks, it holds
 * no view model, so each handler receives only the value passed to invoke. Most branches are error
 * handlers taking a Throwable; the others take a Unit, a UserSetting or a RedDotModel.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.RedDotModel;
import cn.telviria.mt.base.bean.UserSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommonVmCallback implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own handlers and any other value goes
     * to the default.
     */
    public final int caseId;

    public CommonVmCallback(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the branch's expected type before the call, so a mismatch throws
        // ClassCastException; new CommonVmCallback(27) given a RedDotModel calls
        // MainVm.onRedListLoaded, while the same value passed to id 28 fails on the Throwable
        // cast.
        switch (this.caseId) {
            case 0:
                return BaseCommentVm.onListError((Throwable) obj);
            case 1:
                return BaseCommentVm.onReplyError((Throwable) obj);
            case 2:
                return BaseCommentVm.onLikeSubError((Throwable) obj);
            case 3:
                return BaseCommentVm.onLikeDone((Unit) obj);
            case 4:
                return BaseCommentVm.onLikeError((Throwable) obj);
            case 5:
                return ChatLivingRoomVm.onSendLivingEmojiSuccess((Unit) obj);
            case 6:
                return ChatLivingRoomVm.onSendLivingEmojiError((Throwable) obj);
            case 7:
                return ChatLivingRoomVm.onSendLivingMsgSuccess((Unit) obj);
            case 8:
                return ChatLivingRoomVm.onSendLivingMsgError((Throwable) obj);
            case 9:
                return EditUserInfoVm.onAvatarListError((Throwable) obj);
            case 10:
                return ExploreVm.onUserSettingSaved((UserSetting) obj);
            case 11:
                return ExploreVm.onUserSettingError((Throwable) obj);
            case 12:
                return InitInfoVm.onRandomAvatarError((Throwable) obj);
            case 13:
                return InitInfoVm.onGetInterestError((Throwable) obj);
            case 14:
                return InitInfoVm.onAvatarListError((Throwable) obj);
            case 15:
                return InitInfoVm.onGetPurposeError((Throwable) obj);
            case 16:
                return JarDayListVm.getListError((Throwable) obj);
            case 17:
                return JarDetailVm.ignoreDeleteJarError((Throwable) obj);
            case 18:
                return JarDetailVm.ignoreJarUpdateRangeError((Throwable) obj);
            case 19:
                return JarListVm.onGetListError((Throwable) obj);
            case 20:
                return JarListWrapVm.onJarHomePageError((Throwable) obj);
            case 21:
                return JarListWrapVm.onMineTmpIdError((Throwable) obj);
            case 22:
                return JarMineVm.getListError((Throwable) obj);
            case 23:
                return JarMineVm.deleteJarError((Throwable) obj);
            case 24:
                return JarMineVm.jarUpdateRangeError((Throwable) obj);
            case 25:
                return JarTempIdVm.onRandomTmpIdError((Throwable) obj);
            case 26:
                return JarVm.onMineTmpIdError((Throwable) obj);
            case 27:
                return MainVm.onRedListLoaded((RedDotModel) obj);
            case 28:
                return MainVm.onRedListError((Throwable) obj);
            // Any id outside 0 to 28, including negatives, lands here and the argument must then
            // be a Unit for MeVm.onPostVisitDone.
            default:
                return MeVm.onPostVisitDone((Unit) obj);
        }
    }
}
