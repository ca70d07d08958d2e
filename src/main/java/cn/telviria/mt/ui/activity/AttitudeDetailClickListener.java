/*
 * One listener class serves two click handlers of AttitudeDetailActivity. The constructor fixes
 * type, and each click passes item, activity and the clicked view to the matching static handler.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.bean.AttitudeItemDetail;

public final class AttitudeDetailClickListener implements View.OnClickListener {
   /**
    * Final and set once, so each listener keeps one action for its whole life.
    */
   public final int type;
   public final AttitudeItemDetail item;
   public final AttitudeDetailActivity activity;

   /**
    * The argument order picks the action: (activity, item) builds type 0, the mine-score click.
    */
   public AttitudeDetailClickListener(AttitudeDetailActivity activity, AttitudeItemDetail item) {
      this.type = 0;
      this.activity = activity;
      this.item = item;
   }

   /**
    * The reversed order (item, activity) builds type 1, the mine-score edit click, so swapping the
    * arguments swaps the behaviour.
    */
   public AttitudeDetailClickListener(AttitudeItemDetail item, AttitudeDetailActivity activity) {
      this.type = 1;
      this.item = item;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Only the constructors set type, to 0 or 1, so default always means onMineScoreEditClick.
      switch(this.type) {
      case 0:
         AttitudeDetailActivity.onMineScoreClick(this.item, this.activity, view);
         break;
      default:
         AttitudeDetailActivity.onMineScoreEditClick(this.item, this.activity, view);
      }

   }
}
