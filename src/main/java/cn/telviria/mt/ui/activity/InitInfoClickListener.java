/*
 * Routes clicks on the profile setup screen to InitInfoActivity's static handlers for the
 * background picker, the male and female choices, submit and back navigation; the type code picks
 * one.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class InitInfoClickListener implements View.OnClickListener {
   public final int type;
   public final InitInfoActivity activity;

   public InitInfoClickListener(InitInfoActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 3 map in order to background, male, female and submit; every other value goes
      // to back navigation.
      switch(this.type) {
      case 0:
         InitInfoActivity.onSelectBgClick(this.activity, view);
         break;
      case 1:
         InitInfoActivity.onMaleClick(this.activity, view);
         break;
      case 2:
         InitInfoActivity.onFemaleClick(this.activity, view);
         break;
      case 3:
         InitInfoActivity.onSubmitClick(this.activity, view);
         break;
      default:
         InitInfoActivity.onBackNavClick(this.activity, view);
      }

   }
}
