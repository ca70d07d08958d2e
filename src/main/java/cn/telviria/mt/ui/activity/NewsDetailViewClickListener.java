/*
 * Routes clicks for comment ordering and for the comment input to NewsDetailActivity's static
 * handlers.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class NewsDetailViewClickListener implements View.OnClickListener {
   public final int type;
   public final NewsDetailActivity activity;

   public NewsDetailViewClickListener(NewsDetailActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 and 1 pick hot and new order; every other code goes to the comment input handler.
      switch(this.type) {
      case 0:
         NewsDetailActivity.onHotOrderClick(this.activity, view);
         break;
      case 1:
         NewsDetailActivity.onNewOrderClick(this.activity, view);
         break;
      default:
         NewsDetailActivity.onCommentInputClick(this.activity, view);
      }

   }
}
