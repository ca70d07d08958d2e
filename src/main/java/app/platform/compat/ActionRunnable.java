package app.platform.compat;

import cn.telviria.mt.base.event.MTTaskItemReward;
import cn.telviria.mt.ui.activity.MainActivity;
import cn.telviria.mt.ui.activity.PhoneLoginActivity;
import cn.telviria.mt.ui.activity.RewardActivity;
import cn.telviria.mt.ui.activity.SettingActivity;
import cn.telviria.mt.ui.activity.SignInActivity;
import cn.telviria.mt.ui.activity.SignalSendActivity;
import cn.telviria.mt.ui.activity.SplashActivity;
import cn.telviria.mt.ui.activity.StatementActivity;
import cn.telviria.mt.ui.pop.AttitudeChatBottomSheet;
import cn.telviria.mt.ui.pop.CommentReplyBottomPop;
import cn.telviria.mt.ui.pop.MyRoomCardDialog;
import cn.telviria.mt.ui.pop.SignalBottomSheet;
import cn.telviria.mt.ui.pop.SignalHintAttachPop;
import cn.telviria.mt.ui.pop.TopSlideDialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.MinimalistToast;
import com.tencent.qcloud.tuikit.tuicallkit.manager.feature.CallingBellFeature;
import com.tencent.qcloud.tuikit.tuicallkit.manager.hybird.CallBridge;
import com.tencent.qcloud.tuikit.tuicallkit.view.CallMainActivity;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitle;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitleUpdateSuccessTask;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputStoryView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.ChatReplyDialogFragment;

/**
 * Runs one fixed action on target, chosen by kind. Target is cast to the type that kind expects,
 * so a mismatch throws ClassCastException only when run() executes, not at construction.
 */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind; // selects which action run() performs

    /**
     * Neither argument is checked. Any kind outside 0 to 28, including negatives, and kind 1 run
     * the default branch.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.getEditText().requestLayout();
                break;
            }
            case 2: {
                MainActivity.showRewardPopup((MTTaskItemReward) target);
                break;
            }
            case 3: {
                PhoneLoginActivity.focusPhoneInput((PhoneLoginActivity) target);
                break;
            }
            case 4: {
                RewardActivity.markAnimEnd((RewardActivity) target);
                break;
            }
            case 5: {
                SettingActivity.resetTime((SettingActivity) target);
                break;
            }
            case 6: {
                SignInActivity.fetchPropImage((SignInActivity) target);
                break;
            }
            case 7: {
                SignalSendActivity.onPostedTask((SignalSendActivity) target);
                break;
            }
            case 8: {
                SplashActivity.routeOnCreate((SplashActivity) target);
                break;
            }
            case 9: {
                StatementActivity.advanceToNextPage((StatementActivity) target);
                break;
            }
            case 10: {
                AttitudeChatBottomSheet.showKeyboard((AttitudeChatBottomSheet) target);
                break;
            }
            case 11: {
                CommentReplyBottomPop.showKeyboard((CommentReplyBottomPop) target);
                break;
            }
            case 12: {
                MyRoomCardDialog.alignLineToTitle((MyRoomCardDialog) target);
                break;
            }
            case 13: {
                SignalBottomSheet.focusSendAndShowKeyboard((SignalBottomSheet) target);
                break;
            }
            case 14: {
                SignalHintAttachPop.autoDismiss((SignalHintAttachPop) target);
                break;
            }
            case 15: {
                TopSlideDialogFragment.runSuccessCallback((TopSlideDialogFragment) target);
                break;
            }
            case 16: {
                MinimalistToast.a((MinimalistToast) target);
                break;
            }
            case 17: {
                CallingBellFeature.b((CallingBellFeature) target);
                break;
            }
            case 18: {
                // In this case the target is an audio device value, not a view or owner.
                CallBridge.c((TUICommonDefine.AudioPlaybackDevice) target);
                break;
            }
            case 19: {
                CallBridge.g((CallBridge) target);
                break;
            }
            case 20: {
                // In this case the target is a camera value, not a view or owner.
                CallBridge.B((TUICommonDefine.Camera) target);
                break;
            }
            case 21: {
                CallMainActivity.k((CallMainActivity) target);
                break;
            }
            case 22: {
                AISubtitleUpdateSuccessTask.a((AISubtitle) target);
                break;
            }
            case 23: {
                // Kinds 23 and 24 call the instance method directly instead of a static helper.
                InputStoryView inputStoryView = (InputStoryView) target;
                inputStoryView.hideSoftInput();
                break;
            }
            case 24: {
                InputView inputView = (InputView) target;
                inputView.hideSoftInput();
                break;
            }
            case 25: {
                MessageAdapter.refresh((MessageAdapter) target);
                break;
            }
            case 26: {
                GomokuBoardDialog.refreshBoard((GomokuBoardDialog) target);
                break;
            }
            case 27: {
                CameraView.a((CameraView) target);
                break;
            }
            case 28: {
                GroupPinnedView.PinnedMessageListPopWindow.a(((GroupPinnedView.PinnedMessageListPopWindow) target));
                break;
            }
            // Reached by every kind not listed above, so a wrong kind fails here with a cast
            // error.
            default: {
                ChatReplyDialogFragment.c((ChatReplyDialogFragment) target);
            }
        }
    }
}
