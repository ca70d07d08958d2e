/*
 * Serves SettingPrivacyActivity both as a switch listener that posts a visibility setting and as a
 * confirm listener for turning recommendations off.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base_view.view.IOSSwitchView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class SettingPrivacySwitchListener implements IOSSwitchView.OnSwitchStateChangeListener, OnConfirmListener {
   public final int type;
   public final SettingPrivacyActivity activity;

   public SettingPrivacySwitchListener(SettingPrivacyActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onStateSwitched(boolean checked) {
      // Code 0 posts home visibility and any other code posts chat visibility, each with the new
      // checked state.
      switch(this.type) {
      case 0:
         SettingPrivacyActivity.postHomeVisibility(this.activity, checked);
         break;
      default:
         SettingPrivacyActivity.postChatVisibility(this.activity, checked);
      }

   }

   /**
    * Does not read the type code, so every instance confirms the same way whichever switch it
    * serves.
    */
   @Override
   public final void onConfirm() {
      SettingPrivacyActivity.onRecommendOffConfirmed(this.activity);
   }
}
