/*
 * Acts as a no-argument factory: the index chosen at construction selects one static view model
 * method, and invoke returns its result as an Object. The method is called again on each invoke,
 * since nothing is stored here. This class holds the alphabetically first view models,
 * ChatLivingRoomVm through JarDayListVm, and VmGetterDispatchOne and VmGetterDispatchThree
 * continue the sequence.
 */
package cn.telviria.mt.vm;

import kotlin.jvm.functions.Function0;

/** Supplies the lazily created live data of several view models, selected by caseIndex. */
public final class VmGetterDispatchTwo implements Function0 {
    /**
     * Index into the factory switch below, fixed at construction.
     */
    public final int caseIndex;

    public VmGetterDispatchTwo(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // ChatLivingRoomVm uses 0 to 8, DebugVm 9, EditTagVm 10 to 16, EditUserInfoVm 17 to 19,
        // ExploreVm 20, FollowVm 21, InitInfoVm 22 to 27 and JarCommentVm 28. Any index above 28
        // or below 0 falls to the JarDayListVm method, so an out-of-range index still returns a
        // value instead of failing.
        switch (caseIndex) {
            case 0:
                return ChatLivingRoomVm.createTokenData();
            case 1:
                return ChatLivingRoomVm.createPostCallData();
            case 2:
                return ChatLivingRoomVm.createRoomInfoData();
            case 3:
                return ChatLivingRoomVm.createEmojiListData();
            case 4:
                return ChatLivingRoomVm.createQuitCallData();
            case 5:
                return ChatLivingRoomVm.createListEvent();
            case 6:
                return ChatLivingRoomVm.createEventData();
            case 7:
                return ChatLivingRoomVm.createAudioIndicatorEvent();
            case 8:
                return ChatLivingRoomVm.createAudioRouteEvent();
            case 9:
                return DebugVm.createMbtiConfigEvent();
            case 10:
                return EditTagVm.createAttitudeQuestionListLiveData();
            case 11:
                return EditTagVm.createRecGroupListLiveData();
            case 12:
                return EditTagVm.createMyTagListLiveData();
            case 13:
                return EditTagVm.createAddLiveData();
            case 14:
                return EditTagVm.createSelectLiveEvent();
            case 15:
                return EditTagVm.createPostAllLiveData();
            case 16:
                return EditTagVm.createDelLiveData();
            case 17:
                return EditUserInfoVm.createUserInfoData();
            case 18:
                return EditUserInfoVm.createAvatarListData();
            case 19:
                return EditUserInfoVm.createEditEvent();
            case 20:
                return ExploreVm.createPlanetData();
            case 21:
                return FollowVm.newFollowListData();
            case 22:
                return InitInfoVm.newRandomLiveData();
            case 23:
                return InitInfoVm.newAvatarListLiveData();
            case 24:
                return InitInfoVm.newEditEvent();
            case 25:
                return InitInfoVm.newProgressEvent();
            case 26:
                return InitInfoVm.newPurposeLiveData();
            case 27:
                return InitInfoVm.newInterestLiveData();
            case 28:
                return JarCommentVm.createSendCommentEvent();
            default:
                return JarDayListVm.createJarListChangeEvent();
        }
    }
}
