/*
 * Routes clicks on a news author to NewsDetailActivity's profile-opening handlers, passing the
 * NewsUser captured at construction.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.bean.NewsUser;

public final class NewsDetailUserClickListener implements View.OnClickListener {
   public final int type;
   public final NewsDetailActivity activity;
   public final NewsUser user;

   public NewsDetailUserClickListener(NewsDetailActivity activity, NewsUser user, int type) {
      this.type = type;
      this.activity = activity;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 calls openUserProfile; any other code calls the from-name variant with the same
      // activity and user.
      switch(this.type) {
      case 0:
         NewsDetailActivity.openUserProfile(this.activity, this.user, view);
         break;
      default:
         NewsDetailActivity.openUserProfileFromName(this.activity, this.user, view);
      }

   }
}
