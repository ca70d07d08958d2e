/*
 * Routes clicks on the comment sort tabs to AttitudeGroupActivity's static handlers, together with
 * the activity and comment fragment captured at construction.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.ui.fragment.AttitudeCommentPagerFragmentNew;

public final class AttitudeGroupCommentClickListener implements View.OnClickListener {
   public final int type;
   public final AttitudeGroupActivity activity;
   public final AttitudeCommentPagerFragmentNew fragment;

   public AttitudeGroupCommentClickListener(AttitudeGroupActivity activity, AttitudeCommentPagerFragmentNew fragment, int type) {
      this.type = type;
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only code 0 selects the hot handler; any other code selects the new handler.
      switch(this.type) {
      case 0:
         AttitudeGroupActivity.onCommentHotClick(this.activity, this.fragment, view);
         break;
      default:
         AttitudeGroupActivity.onCommentNewClick(this.activity, this.fragment, view);
      }

   }
}
