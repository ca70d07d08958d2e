/*
 * Serves as one view click listener for many unrelated screens, popups, adapters and views. The
 * constructor stores an untyped target and an integer selector, and onClick uses the selector to
 * cast the target to one class and call a static method on it with the clicked view. The selector
 * therefore fixes both which method runs and what type the target must have; a mismatched pair
 * throws ClassCastException on the first click rather than at construction. Each branch returns
 * straight after its call, so exactly one method runs per click.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import cn.telviria.mt.base.bean.FollowUser;
import cn.telviria.mt.bean.NotifierInteractionData;
import cn.telviria.mt.databinding.ItemStatementDailyShotCardBinding;
import cn.telviria.mt.ui.adapter.NotifierInteractionAdapter;
import cn.telviria.mt.ui.adapter.StatementAdapter;
import cn.telviria.mt.ui.adapter.StoryCardAdapter;
import cn.telviria.mt.ui.adapter.SuperRightAdapter;
import cn.telviria.mt.ui.fragment.NewsPagerFragment;
import cn.telviria.mt.ui.fragment.TaskDailyFragment;
import cn.telviria.mt.ui.pop.AttitudeChatBottomSheet;
import cn.telviria.mt.ui.pop.AttitudeDialog;
import cn.telviria.mt.ui.pop.AvatarBottomSheet;
import cn.telviria.mt.ui.pop.CommentReplyBottomDialog;
import cn.telviria.mt.ui.pop.CommentReplyBottomPop;
import cn.telviria.mt.ui.pop.GetTicketsBottomSheet;
import cn.telviria.mt.ui.pop.JarGuideBottomSheet;
import cn.telviria.mt.ui.pop.JarTypeBottomSheet;
import cn.telviria.mt.ui.pop.JarTypeInfoBottomSheet;
import cn.telviria.mt.ui.pop.PlotDetailsDialog;
import cn.telviria.mt.ui.pop.SigninStatementDialog;
import cn.telviria.mt.ui.pop.SoundControlPPW;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.AudioAndVideoCalleeWaitingView;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.inviteuser.InviteUserButton;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.joiningroupcall.JoinCallView;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout.SingleCallVideoLayout;
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotActivity;

/* Routes clicks to the handler picked by the selector; the target type depends on it. */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; it alone decides how target is cast, so the two constructor arguments
     * must agree.
     */
    public final int selector;
    /**
     * Held as Object because, depending on the selector, it may be an activity, adapter, fragment,
     * popup, view, data bean or view binding.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            // Selectors 0 to 4 cast the target to activities in this same package.
            case 0:
                StatementSquareActivity.onBackClicked((StatementSquareActivity) target, view);
                return;
            case 1:
                TeenActivity.onTeenButtonClick((TeenActivity) target, view);
                return;
            case 2:
                TeenJarActivity.onCloseClick((TeenJarActivity) target, view);
                return;
            case 3:
                TeenPWActivity.onForgotPwClick((TeenPWActivity) target, view);
                return;
            case 4:
                VisitActivity.onBackClick((VisitActivity) target, view);
                return;
            // For selectors 5 and 6 the target is a data object rather than a UI component, so the
            // listener carries the item's data into the static handler along with the clicked
            // view.
            case 5:
                NotifierInteractionAdapter.openNoticeUri((NotifierInteractionData) target, view);
                return;
            case 6:
                NotifierInteractionAdapter.onFollowClick((FollowUser) target, view);
                return;
            // The target for selector 7 is an item view binding, not a view or adapter.
            case 7:
                StatementAdapter.resetDailyShotPicture((ItemStatementDailyShotCardBinding) target, view);
                return;
            // Selectors 8 and 9 target adapters, 10 and 11 fragments, and 12 to 23 classes from
            // the ui.pop package.
            case 8:
                StoryCardAdapter.onPlotClick((StoryCardAdapter) target, view);
                return;
            case 9:
                SuperRightAdapter.onRootClick((SuperRightAdapter) target, view);
                return;
            case 10:
                NewsPagerFragment.onAddClick((NewsPagerFragment) target, view);
                return;
            case 11:
                TaskDailyFragment.onTitleClick((TaskDailyFragment) target, view);
                return;
            case 12:
                AttitudeChatBottomSheet.onSendClick((AttitudeChatBottomSheet) target, view);
                return;
            case 13:
                AttitudeDialog.onDialogViewClick((AttitudeDialog) target, view);
                return;
            case 14:
                AvatarBottomSheet.onSaveClick((AvatarBottomSheet) target, view);
                return;
            case 15:
                CommentReplyBottomDialog.onSendClick((CommentReplyBottomDialog) target, view);
                return;
            case 16:
                CommentReplyBottomPop.onCloseClick((CommentReplyBottomPop) target, view);
                return;
            case 17:
                GetTicketsBottomSheet.onCloseClick((GetTicketsBottomSheet) target, view);
                return;
            case 18:
                JarGuideBottomSheet.onCloseClick((JarGuideBottomSheet) target, view);
                return;
            case 19:
                JarTypeBottomSheet.closeSheet((JarTypeBottomSheet) target, view);
                return;
            case 20:
                JarTypeInfoBottomSheet.onBackClick((JarTypeInfoBottomSheet) target, view);
                return;
            case 21:
                PlotDetailsDialog.onCloseClicked((PlotDetailsDialog) target, view);
                return;
            case 22:
                SigninStatementDialog.dismissOnClick((SigninStatementDialog) target, view);
                return;
            case 23:
                SoundControlPPW.onHqSwitchClick((SoundControlPPW) target, view);
                return;
            // No case handles 24, so that value falls to the default branch together with anything
            // above 28 or below 0. This cast is to LinearLayout rather than to the class whose
            // method is called, so any LinearLayout passes it.
            case 25:
                AudioAndVideoCalleeWaitingView.d((LinearLayout) target, view);
                return;
            // Selectors 26 to 28 cast the target to the very class whose method is called, all
            // from the imported call kit view packages.
            case 26:
                InviteUserButton.a((InviteUserButton) target, view);
                return;
            case 27:
                JoinCallView.a((JoinCallView) target, view);
                return;
            case 28:
                SingleCallVideoLayout.h((SingleCallVideoLayout) target, view);
                return;
            // The default casts target to WatchSnapshotActivity, so the target needs that type for
            // selector 29 and for every unlisted selector.
            default:
                WatchSnapshotActivity.k((WatchSnapshotActivity) target, view);
                return;
        }
    }
}
