/*
 * Hosts ten zero-argument factories and actions from several screens in one Function0 with no
 * captured state; type picks which static method runs, and its return value is passed straight
 * back.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class SignalMiscSupplier implements Function0 {
    public final int type;

    public SignalMiscSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 to 8 are explicit; 9 and any other value call createLoadingDialog, so a mistyped index
        // returns a dialog rather than failing.
        switch (this.type) {
            case 0:
                return SignalSendActivity.onCountdownFinished();
            case 1:
                return ChatLivingRoomActivity.createFloatPermissionChecker();
            case 2:
                return JarEditActivity.emptyUnitAction();
            case 3:
                return JarEditActivity.emptyUnitBlock();
            case 4:
                return JarListWrapListFragment.agreeJarGuide();
            case 5:
                return PurposeActivity.createAdapter();
            case 6:
                return SignalActivity.onEmptyResult();
            case 7:
                return SignalSendActivity.createStreamingService();
            case 8:
                return SignalSendActivity.createImageAdapter();
            default:
                return SignalSendActivity.createLoadingDialog();
        }
    }
}
