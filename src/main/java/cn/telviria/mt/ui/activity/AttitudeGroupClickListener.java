/*
 * Routes clicks on three list tabs to AttitudeGroupActivity's static handlers, passing along the
 * activity and list fragment captured at construction; the type code picks the handler.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.ui.fragment.AttitudeListPagerFragment;

public final class AttitudeGroupClickListener implements View.OnClickListener {
   public final int type;
   public final AttitudeGroupActivity activity;
   public final AttitudeListPagerFragment fragment;

   public AttitudeGroupClickListener(AttitudeGroupActivity activity, AttitudeListPagerFragment fragment, int type) {
      this.type = type;
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 and 1 pick the hot and new handlers; every other value, not only 2, falls to the
      // score handler.
      switch(this.type) {
      case 0:
         AttitudeGroupActivity.onListHotClick(this.activity, this.fragment, view);
         break;
      case 1:
         AttitudeGroupActivity.onListNewClick(this.activity, this.fragment, view);
         break;
      default:
         AttitudeGroupActivity.onListScoreClick(this.activity, this.fragment, view);
      }

   }
}
