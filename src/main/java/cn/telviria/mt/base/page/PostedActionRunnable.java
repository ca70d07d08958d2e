/*
 * Defers one of thirty static calls until run. The constructor stores a fixed taskIndex together
 * with two untyped values, and run casts target and argument to the parameter types that the
 * chosen case needs and passes them in that order. Because both values are stored as Object, a
 * mismatch between index and values only shows up as ClassCastException on the thread that runs
 * the task, not where the task was created. The fields are final, so running the same instance
 * again repeats the same call.
 */
package cn.telviria.mt.base.page;

import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.ui.activity.AttitudeAddActivity;
import cn.telviria.mt.ui.activity.EditUserInfoActivity;
import cn.telviria.mt.ui.activity.InitInfoActivity;
import cn.telviria.mt.ui.activity.MainActivity;
import cn.telviria.mt.ui.activity.PhoneLoginActivity;
import cn.telviria.mt.ui.activity.SmsActivity;
import cn.telviria.mt.ui.activity.StatementActivity;
import cn.telviria.mt.ui.activity.TeenPWActivity;
import cn.telviria.mt.ui.fragment.MeFragment;
import cn.telviria.mt.ui.fragment.StoryPlayMainFragment;
import cn.telviria.mt.ui.pop.SigninStatementDialog;

import com.google.android.material.tabs.TabLayout;
import com.mukeshsolanki.OtpView;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuicallkit.manager.feature.CallingBellFeature;
import com.tencent.qcloud.tuikit.tuicallkit.manager.hybird.CallBridge;
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitle;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitleUpdateCallback;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout.MultiCallVideoLayout;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.StoryChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraInterface;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistFragment;

import java.util.List;

import org.libpag.PAGFile;

/**
 * Runnable that runs one of several posted actions, chosen by index, with a
 * target and an argument.
 */
public final class PostedActionRunnable implements Runnable {

    /**
     * Values 0 to 28 select a case; anything else, including negatives, falls through to the
     * default branch.
     */
    public final int taskIndex;
    /**
     * Passed as the first parameter, but not always the owning screen. For indexes 5, 7, 10, 12
     * and 26 it holds a helper value (a TabLayout, an OtpView, a room item or a chess message),
     * and the activity, fragment or dialog travels in argument instead.
     */
    public final Object target;
    /**
     * Passed as the second parameter; for index 23 and the default branch it is handed on uncast
     * as Object, so no type check happens here for those calls.
     */
    public final Object argument;

    /**
     * Takes the index first and then target and argument, unlike the sibling dispatchers in this
     * package, which take the target before the index.
     */
    public PostedActionRunnable(int taskIndex, Object target, Object argument) {
        this.taskIndex = taskIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one handler runs per run(); for
        // example, taskIndex 8 with a SmsActivity target and a String argument calls
        // SmsActivity.onVerifyResult.
        switch (this.taskIndex) {
            case 0:  BaseActivity.playTopPag((BaseActivity) this.target, (PAGFile) this.argument);  return;
            case 1:  BaseActivity.loadTopPag((BaseActivity) this.target, (View) this.argument);  return;
            case 2:  AttitudeAddActivity.runUploadSuccess((AttitudeAddActivity) this.target, (String) this.argument);  return;
            case 3:  EditUserInfoActivity.postUploadedUrl((EditUserInfoActivity) this.target, (String) this.argument);  return;
            case 4:  InitInfoActivity.notifyUploadSuccess((InitInfoActivity) this.target, (String) this.argument);  return;
            case 5:  MainActivity.selectDefaultTab((TabLayout) this.target, (MainActivity) this.argument);  return;
            case 6:  PhoneLoginActivity.showVerifyError((PhoneLoginActivity) this.target, (String) this.argument);  return;
            case 7:  SmsActivity.focusOtpInput((OtpView) this.target, (SmsActivity) this.argument);  return;
            case 8:  SmsActivity.onVerifyResult((SmsActivity) this.target, (String) this.argument);  return;
            case 9:  StatementActivity.onUploadSuccess((StatementActivity) this.target, (String) this.argument);  return;
            case 10:  TeenPWActivity.resetOtpFocus((OtpView) this.target, (TeenPWActivity) this.argument);  return;
            case 11:  MeFragment.dispatchUploadSuccess((MeFragment) this.target, (String) this.argument);  return;
            case 12:  StoryPlayMainFragment.showRoomCard((StoryPlayRoomItem) this.target, (StoryPlayMainFragment) this.argument);  return;
            case 13:  SigninStatementDialog.invokeCallBack((SigninStatementDialog) this.target, (Result.Success) this.argument);  return;
            case 14:  SigninStatementDialog.uploadSuccessOnMain((SigninStatementDialog) this.target, (String) this.argument);  return;
            case 15:  com.hihonor.ads.identifier.b.a((com.hihonor.ads.identifier.b) this.target, (IBinder) this.argument);  return;
            case 16:  CallingBellFeature.c((CallingBellFeature) this.target, (AssetFileDescriptor) this.argument);  return;
            case 17:  CallBridge.m((CallBridge) this.target, (TUICommonDefine.Callback) this.argument);  return;
            // Here target must be a List, not a CallBridge as in case 17, even though both cases
            // receive the same callback type.
            case 18:  CallBridge.a((List) this.target, (TUICommonDefine.Callback) this.argument);  return;
            case 19:  AISubtitleUpdateCallback.a((AISubtitle) this.target, (String) this.argument);  return;
            case 20:  MultiCallVideoLayout.c((MultiCallVideoLayout) this.target, (UserState.User) this.argument);  return;
            // The only case whose target is a String; the message bean travels in argument.
            case 21:  TUIChatService.notifyMessageModified((String) this.target, (TUIMessageBean) this.argument);  return;
            case 22:  TUIBaseChatActivity.m((TUIBaseChatActivity) this.target, (Uri) this.argument);  return;
            case 23:  TUIBaseChatFragment.b((TUIBaseChatFragment) this.target, this.argument);  return;
            case 24:  ChatView.applyBackgroundDrawable((ChatView) this.target, (Drawable) this.argument);  return;
            case 25:  StoryChatView.applyBackgroundDrawable((StoryChatView) this.target, (Drawable) this.argument);  return;
            case 26:  ChessBoardDialog.passTurn((ChessMessage) this.target, (ChessBoardDialog) this.argument);  return;
            case 27:  CameraInterface.a((CameraInterface) this.target, (CameraInterface.StopRecordCallback) this.argument);  return;
            case 28:  ProgressPresenter.notifyProgress((ProgressPresenter.ProgressListener) this.target, (Integer) this.argument);  return;
            // Index 29 and every unlisted value reach this call, so an out-of-range index with a
            // mismatched target fails on the TUIBaseChatMinimalistFragment cast.
            default:  TUIBaseChatMinimalistFragment.c((TUIBaseChatMinimalistFragment) this.target, this.argument);
        }
    }
}
