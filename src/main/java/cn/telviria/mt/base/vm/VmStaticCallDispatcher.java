/*
 * Supplies objects on demand as a Function0: the only state is the id given at construction, and
 * invoke takes no argument. It makes one of thirty static calls spread over view models and UI
 * classes and returns the result unchanged as Object. No state is shared between instances or
 * between calls, so the same instance can be invoked repeatedly. Each call goes back to the static
 * method and is not cached here.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.ui.fragment.StoryPlayMainFragment;
import cn.telviria.mt.ui.pop.SignalBottomSheet;
import cn.telviria.mt.ui.view.BroadcasterView;
import cn.telviria.mt.vm.AttitudeAddVm;
import cn.telviria.mt.vm.AttitudeCommentVm;
import cn.telviria.mt.vm.AttitudeDetailVm;
import cn.telviria.mt.vm.AttitudeGroupVm;
import cn.telviria.mt.vm.AttitudeMineVm;
import cn.telviria.mt.vm.AttitudePlazaVm;
import cn.telviria.mt.vm.AttitudePostVm;
import cn.telviria.mt.vm.BaseCommentVm;

import kotlin.jvm.functions.Function0;

// Calls the static factory selected by switchId.
public final class VmStaticCallDispatcher implements Function0 {
   /**
    * Values 0 to 28 each name one call. Any other value, including negatives, reaches
    * BaseCommentVm.createDeleteCommentState.
    */
   public final int switchId;

   public VmStaticCallDispatcher(int i) {
       this.switchId = i;
   }

   @Override
   public final Object invoke() {
       // Cases are grouped by owner: 0 to 2 DiamondVm, 3 DoubleVm, 4 IcebreakerVm, 5 to 9 PayVm,
       // and 10 and 11 SuperDialogVm. Cases 12 to 15 go to fragment, sheet and view classes. Cases
       // 16 to 28 and the default go to attitude and comment view models. Renumbering a case
       // changes what every instance already built with that id returns.
       switch (this.switchId) {
           case 0:
               return DiamondVm.createProductsLiveData();
           case 1:
               return DiamondVm.createWalletLiveData();
           case 2:
               return DiamondVm.createListEvent();
           case 3:
               return DoubleVm.createWallet2DoubleLiveData();
           case 4:
               return IcebreakerVm.createUserMatchLiveData();
           case 5:
               return PayVm.createChannelEvent();
           case 6:
               return PayVm.createCheckoutEvent();
           case 7:
               return PayVm.createPrepayEvent();
           case 8:
               return PayVm.createAliEvent();
           case 9:
               return PayVm.createPreloadEvent();
           case 10:
               return SuperDialogVm.createBannerLiveData();
           case 11:
               return SuperDialogVm.createProductListLiveData();
           case 12:
               // Ids 12 to 15 call UI classes rather than view models. Their results pass through
               // exactly like the factory results.
               return StoryPlayMainFragment.unitResult();
           case 13:
               return SignalBottomSheet.noOpUnit();
           case 14:
               return SignalBottomSheet.emptyCallback();
           case 15:
               return BroadcasterView.onCountDownNoop();
           case 16:
               return AttitudeAddVm.createPostEvent();
           case 17:
               return AttitudeCommentVm.createListEvent();
           case 18:
               return AttitudeDetailVm.createDetailLiveData();
           case 19:
               return AttitudeDetailVm.createListEvent();
           case 20:
               return AttitudeDetailVm.createCommentCntLiveData();
           case 21:
               return AttitudeGroupVm.createDetailEvent();
           case 22:
               return AttitudeGroupVm.createGroupListEvent();
           case 23:
               return AttitudeGroupVm.createCommentCntLiveData();
           case 24:
               return AttitudeMineVm.createMineListEvent();
           case 25:
               return AttitudePlazaVm.createTabEvent();
           case 26:
               return AttitudePlazaVm.createListEvent();
           case 27:
               return AttitudePostVm.createPostEvent();
           case 28:
               return BaseCommentVm.createListEvent();
           default:
               return BaseCommentVm.createDeleteCommentState();
       }
   }
}
