/*
 * Lets one View.OnClickListener class stand in for click handlers across adapters, fragments,
 * bottom sheets, call views and chat message holders. Each instance stores an id and two objects
 * when it is built. onClick casts those objects and passes them, with the clicked view, to the
 * static handler for that id. The objects stay reachable for as long as a view holds the listener.
 * The general constructor takes any id, while the Snackbar constructor fixes id 27 for the
 * run-then-dismiss path.
 */
package cn.telviria.mt.base_view.back_nav;

import android.view.View;
import android.widget.FrameLayout;

import cn.telviria.mt.base.bean.FollowUser;
import cn.telviria.mt.base.bean.Media;
import cn.telviria.mt.bean.AttitudeQuestionItem;
import cn.telviria.mt.bean.Interest;
import cn.telviria.mt.bean.JarType;
import cn.telviria.mt.bean.LikeUser;
import cn.telviria.mt.bean.NotifierInteractionData;
import cn.telviria.mt.bean.NotifierOfficial;
import cn.telviria.mt.bean.Task;
import cn.telviria.mt.bean.VisitItem;
import cn.telviria.mt.ui.adapter.AttitudeMineAdapter;
import cn.telviria.mt.ui.adapter.AttitudeQuestionAdapter;
import cn.telviria.mt.ui.adapter.FollowAdapter;
import cn.telviria.mt.ui.adapter.InterestAdapter;
import cn.telviria.mt.ui.adapter.NewsLikeAdapter;
import cn.telviria.mt.ui.adapter.NewsListAdapter;
import cn.telviria.mt.ui.adapter.NotifierInteractionAdapter;
import cn.telviria.mt.ui.adapter.NotifierOfficialAdapter;
import cn.telviria.mt.ui.adapter.StatementSquareAdapter;
import cn.telviria.mt.ui.adapter.TaskUnitAdapter;
import cn.telviria.mt.ui.adapter.VisitAdapter;
import cn.telviria.mt.ui.fragment.ExploreFragment;
import cn.telviria.mt.ui.fragment.MeFragment;
import cn.telviria.mt.ui.pop.JarTypeInfoBottomSheet;
import cn.telviria.mt.ui.pop.NotifierOfficialBottomSheet;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.inviteuser.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.inviteuser.SelectGroupMemberAdapter;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.videolayout.MultiCallVideoLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChessMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GomokuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatbotMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChessMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GomokuMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.VideoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

// Routes a click to the handler selected by switchId, passing the two captured objects.
public final class BackNavClickDispatcher implements View.OnClickListener {
   /**
    * Second captured object. Depending on the case it is a data item, a string, a holder or the
    * owning adapter, fragment or sheet.
    */
   public final Object argument;
   /**
    * Chooses the case in onClick. Values 0 to 26 have their own cases, and 27 or any higher or
    * negative value uses the default.
    */
   public final int switchId;
   /**
    * First captured object. For most cases it is the adapter, fragment or holder that owns the
    * handler, but not for every case.
    */
   public final Object target;

   /**
    * The caller must pair the id with objects whose types match that case's casts. Nothing is
    * checked until the first click.
    */
   public BackNavClickDispatcher(int i, Object target, Object argument) {
       this.switchId = i;
       this.target = target;
       this.argument = argument;
   }

   /**
    * Each click re-casts the stored objects, so a mismatched id and pair throws ClassCastException
    * at click time, not at construction.
    */
   @Override
   public final void onClick(View view) {
       switch (this.switchId) {
           case 0:
               // The target here is the listener being wrapped and the argument is the
               // BackNavBarTextView, so the order is listener first, view second.
               BackNavBarTextView.invokeOnClickListener((View.OnClickListener) this.target, (BackNavBarTextView) this.argument, view);
               return;
           case 1:
               AttitudeMineAdapter.onQuestionClick((AttitudeMineAdapter) this.target, (AttitudeQuestionItem) this.argument, view);
               return;
           case 2:
               AttitudeQuestionAdapter.handleItemClick((AttitudeQuestionAdapter) this.target, (AttitudeQuestionItem) this.argument, view);
               return;
           case 3:
               FollowAdapter.onUserClick((FollowAdapter) this.target, (FollowUser) this.argument, view);
               return;
           case 4:
               // The order is reversed here: the Interest item is the target and the adapter is
               // the argument. Cases 8, 10 and 14 follow the same data-first order.
               InterestAdapter.onInterestClick((Interest) this.target, (InterestAdapter) this.argument, view);
               return;
           case 5:
               NewsLikeAdapter.openUserProfile((NewsLikeAdapter) this.target, (LikeUser) this.argument, view);
               return;
           case 6:
               NewsListAdapter.openVideo((NewsListAdapter) this.target, (Media) this.argument, view);
               return;
           case 7:
               NotifierInteractionAdapter.onAvatarClick((NotifierInteractionAdapter) this.target, (NotifierInteractionData) this.argument, view);
               return;
           case 8:
               // The NotifierOfficial item comes first and the adapter second, matching the
               // handler's parameter order.
               NotifierOfficialAdapter.openOfficialSheet((NotifierOfficial) this.target, (NotifierOfficialAdapter) this.argument, view);
               return;
           case 9:
               StatementSquareAdapter.onItemClick((StatementSquareAdapter) this.target, (AttitudeQuestionItem) this.argument, view);
               return;
           case 10:
               // Task is the target and TaskUnitAdapter the argument, so swapping them when
               // building the listener fails the casts.
               TaskUnitAdapter.onRewardIconClick((Task) this.target, (TaskUnitAdapter) this.argument, view);
               return;
           case 11:
               VisitAdapter.openUserProfile((VisitAdapter) this.target, (VisitItem) this.argument, view);
               return;
           case 12:
               ExploreFragment.onLoveTestClick((ExploreFragment) this.target, (String) this.argument, view);
               return;
           case 13:
               // Cases 13 and 14 both call MeFragment but with opposite orders. In case 13 the
               // fragment comes before a String, and in case 14 a FollowUser comes before the
               // fragment.
               MeFragment.onCopyIdClick((MeFragment) this.target, (String) this.argument, view);
               return;
           case 14:
               // Target is the FollowUser and argument the MeFragment.
               MeFragment.onFollowButtonClick((FollowUser) this.target, (MeFragment) this.argument, view);
               return;
           case 15:
               JarTypeInfoBottomSheet.onWriteClick((JarTypeInfoBottomSheet) this.target, (JarType) this.argument, view);
               return;
           case 16:
               // The target is a raw List, passed without element checks, and the argument is the
               // bottom sheet.
               NotifierOfficialBottomSheet.onListClick((List) this.target, (NotifierOfficialBottomSheet) this.argument, view);
               return;
           case 17:
               // Ids 17 to 22 call one-letter static methods of library classes, with the objects
               // cast to the types those methods take.
               SelectGroupMemberAdapter.a((SelectGroupMemberAdapter.GroupMemberViewHolder) this.target, (GroupMemberInfo) this.argument, view);
               return;
           case 18:
               MultiCallVideoLayout.f((MultiCallVideoLayout) this.target, (UserState.User) this.argument, view);
               return;
           case 19:
               // The target is a boxed Integer, so a null target passes the cast. The argument is
               // a FrameLayout.
               TUIC2CChatFragment.h((Integer) this.target, (FrameLayout) this.argument, view);
               return;
           case 20:
               ChatbotMessageHolder.a((ChatbotMessageHolder) this.target, (ChatbotMessageBean) this.argument, view);
               return;
           case 21:
               ChessMessageHolder.a((ChessMessageHolder) this.target, (ChessMessageBean) this.argument, view);
               return;
           case 22:
               GomokuMessageHolder.a((GomokuMessageHolder) this.target, (GomokuMessageBean) this.argument, view);
               return;
           case 23:
               TextMessageHolder.onTextClick((TextMessageHolder) this.target, (TextMessageBean) this.argument, view);
               return;
           case 24:
               VideoMessageHolder.onVideoClick((VideoMessageHolder) this.target, (VideoMessageBean) this.argument, view);
               return;
           case 25:
               // The argument is a Runnable handed to the dialog's handler together with the
               // dialog itself.
               ChessBoardDialog.closeTaskPopupAndContinue((ChessBoardDialog) this.target, (Runnable) this.argument, view);
               return;
           case 26:
               // This case calls no handler. Only the casts, getClass() and getAdapterPosition()
               // run, and the position is neither stored nor passed on.
               BaseBannerAdapter baseBannerAdapter = (BaseBannerAdapter) this.target;
               BaseViewHolder holder = (BaseViewHolder) this.argument;
               baseBannerAdapter.getClass();
               holder.getAdapterPosition();
               return;
           // Id 27, which only the Snackbar constructor below sets, ends up here, as does any id
           // outside 0 to 26.
           default:
               // The listener runs before the bar is dismissed, so it handles the click first. A
               // null listener throws before the dismissal.
               View.OnClickListener listener = (View.OnClickListener) this.target;
               listener.onClick(view);
               ((BaseTransientBottomBar) this.argument).dismiss();
               return;
       }
   }

   /**
    * Fixes the id at 27 so onClick takes the default branch. The listener is stored as target and
    * the Snackbar as argument, matching the casts there. A Snackbar is a BaseTransientBottomBar,
    * so the dismiss cast succeeds.
    */
   public BackNavClickDispatcher(Snackbar snackbar, View.OnClickListener listener) {
       this.switchId = 27;
       this.argument = snackbar;
       this.target = listener;
   }
}
