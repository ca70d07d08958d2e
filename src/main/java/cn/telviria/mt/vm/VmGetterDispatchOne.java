/*
 * Acts as a no-argument factory: invoke calls the static method of the view model the index picks
 * and returns its result, typed only as Object. Nothing is cached in this class, so every invoke
 * calls the method again, and repeated calls yield a shared object only if that method returns
 * one. This class covers NewsCommentVm through SignalVm. ChatLivingRoomVm through JarDayListVm are
 * in VmGetterDispatchTwo, and SignalVm onward is in VmGetterDispatchThree.
 */
package cn.telviria.mt.vm;

import kotlin.jvm.functions.Function0;

/** Supplies the lazily created live data of several view models, selected by caseIndex. */
public final class VmGetterDispatchOne implements Function0 {
    /**
     * Fixed for the instance's lifetime, so a given instance always maps to the same factory
     * method.
     */
    public final int caseIndex;

    public VmGetterDispatchOne(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Methods are grouped by view model in alphabetical class order, with SignalVm at 21 and
        // above. Any index above 28 or below 0 reaches the signal model method, so callers must
        // pass the exact index of the value they need.
        switch (caseIndex) {
            case 0:
                return NewsCommentVm.createPostLiveEvent();
            case 1:
                return NewsDetailVm.createDetailLiveData();
            case 2:
                return NewsDetailVm.createLikeLiveData();
            case 3:
                return NewsDetailVm.createSubLikeEvent();
            case 4:
                return NewsDetailVm.createCommentCntLiveData();
            case 5:
                return NewsDetailVm.createNewsDeleteStateLiveData();
            case 6:
                return NewsLikeVm.createListLiveEvent();
            case 7:
                return NewsListVm.createDeleteStateLiveData();
            case 8:
                return NewsListVm.createListEvent();
            case 9:
                return NewsListVm.createLikeLiveData();
            case 10:
                return NewsPostVm.createPostLiveData();
            case 11:
                return NotifierOfficialVm.createListEvent();
            case 12:
                return NotifierVm.createListEvent();
            case 13:
                return NotifierVm.createFriendRequestResultEvent();
            case 14:
                return PhoneLoginVm.createCheckData();
            case 15:
                return PhoneLoginVm.createSmsEvent();
            case 16:
                return PhoneLoginVm.createLoginEvent();
            case 17:
                return SettingVm.newSettingLiveData();
            case 18:
                return SettingVm.newPostSettingLiveData();
            case 19:
                return SettingVm.newNotificationLiveData();
            case 20:
                return SettingVm.newClearSettingLiveData();
            case 21:
                return SignalVm.createReceiveReplyEvent();
            case 22:
                return SignalVm.createReceiveEvent();
            case 23:
                return SignalVm.createSendEvent();
            case 24:
                return SignalVm.createUpdateEvent();
            case 25:
                return SignalVm.createCheckOnlineEvent();
            case 26:
                return SignalVm.createBarrageEvent();
            case 27:
                return SignalVm.createFetchReplyData();
            case 28:
                return SignalVm.createSuggestData();
            default:
                return SignalVm.createSignalModelData();
        }
    }
}
