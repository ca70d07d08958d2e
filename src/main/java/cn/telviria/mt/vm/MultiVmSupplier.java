/*
 * Supplies a value built by a static factory on one of several view model classes, chosen by the
 * opcode given at construction. No view model instance is held, so invoke takes no argument and
 * returns what that factory returns. Opcodes are grouped by class: 0–3 JarDetailVm, 4–7 JarEditVm,
 * 8–9 JarListVm, 10–12 JarListWrapVm, 13 JarMineVm, 14–15 JarPostVm, 16–17 JarStateVm, 18–19
 * JarTempIdVm, 20–21 JarVm, 22–24 MainVm, 25–26 MeVm, and 27 onward MusicVm.
 */
package cn.telviria.mt.vm;

import kotlin.jvm.functions.Function0;

public final class MultiVmSupplier implements Function0 {
    public final int opcode;

    /**
     * The opcode is the only state and is final, so repeated invoke calls always reach the same
     * factory.
     */
    public MultiVmSupplier(int n) {
        this.opcode = n;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                return JarDetailVm.createLikeJarEvent();
            case 1:
                return JarDetailVm.createDetailData();
            case 2:
                return JarDetailVm.createDelEvent();
            case 3:
                return JarDetailVm.createRangeEvent();
            case 4:
                return JarEditVm.newPostJarDraftEvent();
            case 5:
                return JarEditVm.newDeleteJarDraftEvent();
            case 6:
                return JarEditVm.newPostJarEvent();
            case 7:
                return JarEditVm.newGetDraftEvent();
            case 8:
                return JarListVm.createJarListChange();
            case 9:
                return JarListVm.createLikeJar();
            case 10:
                return JarListWrapVm.createMineTmpId();
            case 11:
                return JarListWrapVm.createJarHome();
            case 12:
                return JarListWrapVm.createDetailToday();
            case 13:
                return JarMineVm.newListMineLiveData();
            case 14:
                return JarPostVm.newPostLiveData();
            case 15:
                return JarPostVm.newPostJarLiveEvent();
            case 16:
                return JarStateVm.createListMineData();
            case 17:
                return JarStateVm.createJarMineData();
            case 18:
                return JarTempIdVm.createRandomTmpIdEvent();
            case 19:
                return JarTempIdVm.createUpdateTempIdEvent();
            case 20:
                return JarVm.newMineTmpIdEvent();
            case 21:
                return JarVm.newDetailTodayData();
            case 22:
                return MainVm.newMeBgColorData();
            case 23:
                return MainVm.newMainPositionData();
            case 24:
                return MainVm.newUserInfoData();
            case 25:
                return MeVm.createUserInfoLiveData();
            case 26:
                return MeVm.createOverviewLiveData();
            case 27:
                return MusicVm.createListPlayLiveData();
            case 28:
                return MusicVm.createListDelEvent();
        }
        // Opcode 29 and every value outside 0 to 28, negatives included, fall through to this
        // factory.
        return MusicVm.createCurPlayingLiveData();
    }
}
