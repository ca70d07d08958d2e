/*
 * Acts as a no-argument factory like VmGetterDispatchOne: the index chosen at construction picks
 * one static view model method, and invoke returns its result as an Object without storing it.
 * Coverage continues where VmGetterDispatchOne ends. It starts with the last SignalVm method at
 * index 0, then covers StatementSquareVm, StoryPlayVm, SuperVm, TaskVm, UserInfoProgressVm and
 * VisitHistoryVm.
 */
package cn.telviria.mt.vm;

import kotlin.jvm.functions.Function0;

/** Supplies the lazily created live data of several view models, selected by caseIndex. */
public final class VmGetterDispatchThree implements Function0 {
    /**
     * Set once, so two instances with the same index invoke the same static method.
     */
    public final int caseIndex;

    public VmGetterDispatchThree(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // StatementSquareVm spans 1 to 6 and StoryPlayVm holds the widest range, 7 to 22. Indices
        // 23 to 25 are SuperVm, 26 and 27 are TaskVm, and 28 is UserInfoProgressVm. Any index
        // above 28 or below 0 returns the visit history list event.
        switch (caseIndex) {
            case 0:
                return SignalVm.createStoryPlotAiEvent();
            case 1:
                return StatementSquareVm.newListEvent();
            case 2:
                return StatementSquareVm.newOtherListEvent();
            case 3:
                return StatementSquareVm.newQuestionItemData();
            case 4:
                return StatementSquareVm.newOtherQuestionItemData();
            case 5:
                return StatementSquareVm.newMAttitudeQuestionData();
            case 6:
                return StatementSquareVm.newMAttitudeDeleteData();
            case 7:
                return StoryPlayVm.storyPlayInfoData();
            case 8:
                return StoryPlayVm.deletePlotEvent();
            case 9:
                return StoryPlayVm.roomReopenEvent();
            case 10:
                return StoryPlayVm.roomCloseEvent();
            case 11:
                return StoryPlayVm.roomPlayEvent();
            case 12:
                return StoryPlayVm.avatarListEvent();
            case 13:
                return StoryPlayVm.storyPlotAiEvent();
            case 14:
                return StoryPlayVm.storyPlayCntData();
            case 15:
                return StoryPlayVm.roomListEvent();
            case 16:
                return StoryPlayVm.ticketProductEvent();
            case 17:
                return StoryPlayVm.roomBeanEvent();
            case 18:
                return StoryPlayVm.randomStorylineEvent();
            case 19:
                return StoryPlayVm.roomCardEvent();
            case 20:
                return StoryPlayVm.plotDetailsEvent();
            case 21:
                return StoryPlayVm.roomOpenRecordEvent();
            case 22:
                return StoryPlayVm.plotRecordEvent();
            case 23:
                return SuperVm.createInfoData();
            case 24:
                return SuperVm.createListData();
            case 25:
                return SuperVm.createResultData();
            case 26:
                return TaskVm.createTaskListData();
            case 27:
                return TaskVm.createTaskResultData();
            case 28:
                return UserInfoProgressVm.createProgressData();
            default:
                return VisitHistoryVm.newListEvent();
        }
    }
}
