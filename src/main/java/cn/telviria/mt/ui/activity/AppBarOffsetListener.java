/*
 * Forwards app bar offset changes to a receiver chosen by the type code: a JarActivity, a
 * MeFragment, or a CoordinatorLayoutListener that gets flags for whether the bar is expanded and
 * whether it is collapsed.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.ui.fragment.MeFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final int type;
   /**
    * Cast on every callback to the type its code implies, so a target that does not match the code
    * throws ClassCastException.
    */
   public final Object target;

   public AppBarOffsetListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      switch(this.type) {
      case 0:
         JarActivity.onOffsetChanged((JarActivity)this.target, appBarLayout, verticalOffset);
         break;
      case 1:
         MeFragment.onAppBarOffset((MeFragment)this.target, appBarLayout, verticalOffset);
         break;
      default:
         CoordinatorLayoutListener listener = (CoordinatorLayoutListener)this.target;
         // Flags whether the app bar is fully expanded and whether it is fully collapsed
         boolean expanded;
         if (verticalOffset >= 0) {
            expanded = true;
         } else {
            expanded = false;
         }

         boolean collapsed;
         // With a scroll range of 300, offset 0 counts as expanded, and offset -300 gives 300 +
         // -300 = 0, which counts as collapsed; with a range of 0, both flags are true at offset
         // 0.
         if (appBarLayout.getTotalScrollRange() + verticalOffset <= 0) {
            collapsed = true;
         } else {
            collapsed = false;
         }

         listener.onCoordinatorUpdate(expanded, collapsed);
      }

   }
}
