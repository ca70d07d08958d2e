/*
 * Routes like and follow clicks on a news detail page to NewsDetailActivity, passing the
 * NewsDetail bound at construction.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.bean.NewsDetail;

public final class NewsDetailClickListener implements View.OnClickListener {
   public final int type;
   public final NewsDetailActivity activity;
   public final NewsDetail detail;

   /**
    * The type code is set by which constructor is used: activity-first gives 0, the like handler.
    */
   public NewsDetailClickListener(NewsDetailActivity activity, NewsDetail detail) {
      this.type = 0;
      this.activity = activity;
      this.detail = detail;
   }

   /**
    * Detail-first gives 1, the follow handler; the argument order alone tells the two apart, so
    * swapping the arguments changes the action.
    */
   public NewsDetailClickListener(NewsDetail detail, NewsDetailActivity activity) {
      this.type = 1;
      this.detail = detail;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         NewsDetailActivity.onLikeClick(this.detail, this.activity, view);
         break;
      default:
         NewsDetailActivity.onFollowClick(this.detail, this.activity, view);
      }

   }
}
