/*
 * Routes login-screen clicks to LoginActivity's static handlers, either the login button or the
 * time control.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
   public final int type;
   public final LoginActivity activity;

   public LoginClickListener(LoginActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Only code 0 is the login button; other codes fall to the time handler.
      switch(this.type) {
      case 0:
         LoginActivity.onLoginClick(this.activity, view);
         break;
      default:
         LoginActivity.onTimeClicked(this.activity, view);
      }

   }
}
